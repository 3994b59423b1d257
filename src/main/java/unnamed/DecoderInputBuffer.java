/*
 * Holds one decoder input: a ByteBuffer payload, a flags bitmask, a timestamp and a FormatHolder.
 * clear zeroes the flags and resets the buffer's position and limit, but keeps the same buffer
 * object and leaves the timestamp unchanged.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class DecoderInputBuffer {

    public ByteBuffer data;
    public int flags;
    public long timestamp;
    public final FormatHolder formatHolder = new FormatHolder();

    public final void clear() {
        this.flags = 0;
        ByteBuffer buffer;
        if ((buffer = this.data) != null) {
            buffer.clear();
        }

    }

    /**
     * True only when every bit of flag is set: flags 5 with flag 4 gives true, and with flag 6
     * gives false.
     */
    public final boolean hasFlag(int flag) {
        return (this.flags & flag) == flag;
    }

    public final boolean isEncrypted() {
        return this.hasFlag(4);
    }

    // Always fails: the buffer is never grown here.
    public final ByteBuffer ensureCapacity(int requiredCapacity) {
        ByteBuffer currentBuffer = this.data;
        int capacity = currentBuffer == null ? 0 : currentBuffer.capacity();
        throw new IllegalStateException("Buffer too small (" + capacity + " < " + requiredCapacity + ")");
    }

}
