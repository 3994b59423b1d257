/*
 * Wraps a BufferSource as a model: init receives the source's buffer limit as the length. The
 * static block registers the class with ClassRegistry when it loads, and toString renders the
 * value as "model(<value>)".
 */
package unnamed;

import java.io.Closeable;
import java.util.Objects;

public class BufferedModel extends AbstractModel implements Closeable {

    static {
        ClassRegistry.register(BufferedModel.class);
    }

    public BufferedModel(BufferSource source, ModelMeta modelMeta) {
        init(source, source.buffer.limit(), modelMeta);
    }

    @Override
    public void close() {
        Objects.requireNonNull(value);
    }

    @Override
    public String toString() {
        String qualName = value.toString();
        return "model(" + qualName + ")";
    }
}
