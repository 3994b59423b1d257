/*
 * Writes a byte array to a stream unchanged, and reads a stream back into a byte array by copying
 * all of it into memory. Null streams and null data are skipped.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class ByteArraySerializer implements Serializer {
    @Override
    public final void writeTo(OutputStream os, Object data) throws IOException {
        // A null stream or a null array writes nothing. A value that is not a byte array fails at
        // the cast.
        if (os == null || (byte[]) data == null)
            return;

        os.write((byte[]) data, 0, ((byte[]) data).length);
    }

    @Override
    public final Object readFrom(InputStream is) throws IOException {
        // A null stream yields null, not an empty array.
        if (is == null)
            return null;

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        Closer.copy(is, baos);

        return baos.toByteArray();
    }
}
