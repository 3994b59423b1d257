/*
 * Input stream wrapper that lets at most 1048577 bytes, one more than 1 MiB, through from the
 * wrapped stream; once that budget is spent, both read methods return -1 as end of stream. Reads,
 * skips and available all clamp to the remaining budget, and mark and reset save and restore that
 * budget together with the stream position.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class LimitedInputStream extends FilterInputStream {
    public long remaining;
    /**
     * -1 means no mark has been taken; reset throws in that state.
     */
    public long markedLimit = -1;

    public LimitedInputStream(InputStream in) {
        super(in);
        Objects.requireNonNull(in);
        this.remaining = 1048577L;
    }

    @Override
    public final int available() throws IOException {
        return (int) Math.min(in.available(), this.remaining);
    }

    @Override
    public final synchronized void mark(int readLimit) {
        in.mark(readLimit);
        this.markedLimit = this.remaining;
    }

    @Override
    public final int read() throws IOException {
        if (this.remaining == 0) {
            return -1;
        } else {
            int result = this.in.read();
            if (result != -1) {
                --this.remaining;
            }
            return result;
        }
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        if (this.remaining == 0) {
            return -1;
        } else {
            // Example: with 10 bytes of budget left and len 4096, at most 10 bytes are requested,
            // and the budget drops by the count actually read.
            int result = this.in.read(b, off, (int) Math.min(len, this.remaining));
            if (result != -1) {
                this.remaining -= result;
            }
            return result;
        }
    }

    @Override
    public final synchronized void reset() throws IOException {
        if (!in.markSupported()) {
            throw new IOException("Mark not supported");
        } else if (this.markedLimit == -1) {
            throw new IOException("Mark not set");
        } else {
            this.in.reset();
            this.remaining = this.markedLimit;
        }
    }

    @Override
    public final long skip(long n) throws IOException {
        long result = this.in.skip(Math.min(n, this.remaining));
        this.remaining -= result;
        return result;
    }
}
