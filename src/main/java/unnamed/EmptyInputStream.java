/*
 * An input stream with no content, so the first read already reports end of stream.
 */
package unnamed;

import java.io.InputStream;

public final class EmptyInputStream extends InputStream {
    /**
     * Returns -1 to indicate end-of-stream.
     */
    @Override
    public final int read() {
        return -1;
    }
}
