package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Stand-in for the Flurry SDK (analytics, not rebuilt): its file serializers.
 * Writes values of type T to a stream and reads them back, for the analytics agent's files.
 */
public interface Serializer<T> {
    void writeTo(OutputStream output, T value) throws IOException;

    T readFrom(InputStream input) throws IOException;
}
