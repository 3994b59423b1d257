package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

// Stand-in for a Flurry SDK internal (analytics, not rebuilt).
/**
 * Runs another serializer through buffered streams, so a file is read and written in large
 * blocks; the caller's stream is flushed, not closed.
 */
public final class CachingSerializer<T> implements Serializer<T> {
    public final Serializer<T> serializer;

    public CachingSerializer(Serializer<T> serializer) {
        this.serializer = serializer;
    }

    @Override
    public void writeTo(OutputStream output, T value) throws IOException {
        if (output == null) {
            return;
        }
        BufferedOutputStream buffered = new BufferedOutputStream(output, 8192);
        serializer.writeTo(buffered, value);
        buffered.flush();
    }

    @Override
    public T readFrom(InputStream input) throws IOException {
        return input == null ? null : serializer.readFrom(new BufferedInputStream(input, 8192));
    }
}
