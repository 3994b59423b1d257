/*
 * Adapts an okio Buffer to java.io.OutputStream: single bytes and array slices are appended
 * straight to the buffer, while close and flush do nothing because the buffer keeps all written
 * bytes in memory.
 */
package unnamed;

import java.io.OutputStream;

import kotlin.jvm.internal.Intrinsics;
import okio.Buffer;

/** An OutputStream that writes to the wrapped sink. */
public final class BufferOutputStream extends OutputStream
{
    public final Buffer buffer;

    public BufferOutputStream(Buffer sink)
    {
        this.buffer = sink;
    }

    @Override
    public void close()
    {
    }

    @Override
    public void flush()
    {
    }

    @Override
    public String toString()
    {
        return buffer + ".outputStream()";
    }

    @Override
    public void write(int b)
    {
        buffer.writeByte(b);
    }

    @Override
    public void write(byte[] data, int offset, int byteCount)
    {
        // Rejects a null array with Kotlin's null-parameter check before the slice is handed to
        // the buffer.
        Intrinsics.checkNotNullParameter(data, "data");
        buffer.write(data, offset, byteCount);
    }
}
