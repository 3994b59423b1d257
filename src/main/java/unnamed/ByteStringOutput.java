/*
 * Collects written bytes in a growable array, moving each full array into a chunk list, and joins
 * all chunks into one ByteString on request. The write methods and toByteString run under the
 * instance lock and reach flushBuffer from inside it. flushedSize counts bytes already in chunks
 * and position counts bytes in the current array, so their sum is the total written.
 */
package unnamed;

import java.io.OutputStream;
import java.util.ArrayList;

public final class ByteStringOutput extends OutputStream {

    public static final byte[] EMPTY_BYTES = new byte[0];

    public final int initialCapacity;

    public final ArrayList<ByteString> flushedBuffers;

    public int flushedSize;

    public byte[] buffer;

    public int position;

    public ByteStringOutput() {
        initialCapacity = 128;
        flushedBuffers = new ArrayList<>();
        buffer = new byte[initialCapacity];
    }

    @Override
    public String toString() {
        int size;
        synchronized (this) {
            size = flushedSize + position;
        }
        return String.format(
                "<ByteString.Output@%s size=%d>",
                Integer.toHexString(System.identityHashCode(this)),
                size);
    }

    public synchronized ByteString toByteString() {
        int size = position;
        // A partly filled array is copied, so later writes into the reused array cannot change the
        // chunk; an empty array adds no chunk.
        if (size < buffer.length) {
            if (size > 0) {
                byte[] copy = new byte[size];
                System.arraycopy(buffer, 0, copy, 0, Math.min(buffer.length, size));
                flushedBuffers.add(new ByteArrayChunk(copy));
            }
        } else {
            // A full array is handed over uncopied and swapped for the empty array, so the next
            // write flushes that empty array and allocates a fresh one.
            flushedBuffers.add(new ByteArrayChunk(buffer));
            buffer = EMPTY_BYTES;
        }
        flushedSize += position;
        position = 0;
        return ByteString.concat(flushedBuffers);
    }

    public void flushBuffer(final int minSize) {
        flushedBuffers.add(new ByteArrayChunk(buffer));
        flushedSize += buffer.length;
        // The new array is half the bytes flushed so far, but at least minSize and
        // initialCapacity: single-byte writes give arrays of 128, 128, then 192 as flushedSize
        // goes 128, 256, 384.
        int expectedMinCapacity = Math.max(minSize, flushedSize >>> 1);
        buffer = new byte[Math.max(initialCapacity, expectedMinCapacity)];
        position = 0;
    }

    @Override
    public synchronized void write(final int b) {
        if (position == buffer.length) {
            flushBuffer(1);
        }
        buffer[position++] = (byte) b;
    }

    @Override
    public synchronized void write(byte[] b, int offset, int length) {
        if (length <= buffer.length - position) {
            System.arraycopy(b, offset, buffer, position, length);
            position += length;
        } else {
            int copySize = buffer.length - position;
            System.arraycopy(b, offset, buffer, position, copySize);
            offset += copySize;
            length -= copySize;
            flushBuffer(length);
            System.arraycopy(b, offset, buffer, 0, length);
            position = length;
        }
    }
}
