package unnamed;

import java.io.OutputStream;
import java.util.Objects;

public final class NullOutputStream extends OutputStream {
    @Override
    public final void write(byte[] bytes) {
        // Data is discarded, but a null array still throws NullPointerException.
        Objects.requireNonNull(bytes);
    }

    /**
     * Single bytes are dropped silently.
     */
    @Override
    public final void write(int b) {
    }

    @Override
    public final void write(byte[] bytes, int off, int len) {
        Objects.requireNonNull(bytes);
    }

    @Override
    public final String toString() {
        return "ByteStreams.nullOutputStream()";
    }
}
