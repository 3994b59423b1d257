package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Exposes at most limit bytes of the wrapped stream, starting offset bytes in.
 */
public class LimitedInputStream2 extends InputStream {
    public int remaining;
    public InputStream wrapped;

    public LimitedInputStream2(InputStream inputStream, int offset, int limit) throws IOException {
        this.wrapped = inputStream;
        // skip may move fewer bytes than asked, so it repeats until the whole offset is consumed.
        while (offset > 0) {
            int n = (int) inputStream.skip(offset);
            if (n <= 0) {
                if (inputStream.read() == -1) {
                    break;
                }
                n = 1;
            }
            offset -= n;
        }
        this.remaining = limit;
    }

    @Override // java.io.InputStream
    public int available() throws IOException {
        int available = this.wrapped.available();
        int i = this.remaining;
        // Never reports more than the bytes left under the limit.
        return available <= i ? available : i;
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public void close() throws IOException {
        this.wrapped.close();
    }

    @Override // java.io.InputStream
    public int read() throws IOException {
        int i = this.remaining;
        // Once the limit is used up this returns -1 without touching the wrapped stream.
        if (i == 0) {
            return -1;
        }
        this.remaining = i - 1;
        return this.wrapped.read();
    }

    @Override // java.io.InputStream
    public int read(byte[] buffer) throws IOException {
        int length = buffer.length;
        return read(buffer, 0, length);
    }

    @Override // java.io.InputStream
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int i = this.remaining;
        if (i == 0) {
            return -1;
        }
        // Clamp so a read never crosses the limit. With 3 left, a request for 10 reads at most 3.
        if (length > i) {
            length = i;
        }
        int read = this.wrapped.read(buffer, offset, length);
        if (read == -1) {
            return -1;
        }
        this.remaining -= read;
        return read;
    }

    @Override // java.io.InputStream
    public long skip(long count) throws IOException {
        // Clamped to what remains. With 40 left, skip(100) skips 40 and returns 40.
        int i = (int) count;
        if (i <= 0) {
            return 0L;
        }
        int i2 = this.remaining;
        if (i > i2) {
            i = i2;
        }
        this.remaining = i2 - i;
        int skipped = i;
        // Repeats because the wrapped skip can be partial.
        while (i > 0) {
            int n = (int) this.wrapped.skip(i);
            if (n <= 0) {
                if (this.wrapped.read() == -1) {
                    break;
                }
                n = 1;
            }
            i -= n;
        }
        return skipped - i;
    }
}
