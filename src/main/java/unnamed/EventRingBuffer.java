/*
 * Records events in parallel arrays forming a ring, where index i across seqs, times, threadIds,
 * types, payloads, markers and flags describes one entry. append writes at writeIndex, advances it
 * with wraparound, and grows every array by 1000 slots when the ring fills. append and hasItems
 * hold the instance lock. Input is ignored until an entry whose type has bit 0 set arrives, and
 * append checks that frozen is false.
 */
package unnamed;

public final class EventRingBuffer {
    /**
     * Length of every parallel array; starts at 1000 and only grows, in steps of 1000.
     */
    public int capacity = 1000;
    public int count;
    public int[] flags = new int[this.capacity];
    /**
     * Starts true and is never cleared by this class, so it must be false by the time append
     * reaches its state check.
     */
    public boolean frozen = true;
    public boolean initial = true;
    /**
     * Copied into markers for each new entry, so an entry records whatever marker was current when
     * it was appended.
     */
    public ConfigSource3 lastMarker;
    /**
     * Holds the largest seq passed to append, not the largest time value.
     */
    public long lastTime = Long.MIN_VALUE;
    public ConfigSource3[] markers = new ConfigSource3[this.capacity];
    public long maxTime = Long.MIN_VALUE;
    public ByteArrayKey[] payloads = new ByteArrayKey[this.capacity];
    public int readIndex;
    public long[] seqs = new long[this.capacity];
    /**
     * Index of the oldest entry; growth copies starting from here and then resets it to 0.
     */
    public int startIndex;
    public int[] threadIds = new int[this.capacity];
    public long[] times = new long[this.capacity];
    public int[] types = new int[this.capacity];
    public int writeIndex;

    public final void append(long seq, int type, long time, int threadId, ByteArrayKey payload) {
        synchronized (this) {
            // Until the first entry flagged with bit 0 arrives, entries are dropped
            if (this.initial) {
                if ((type & 1) == 0) {
                    return;
                } else {
                    this.initial = false;
                }
            }
            ParcelUtils2.checkState(!this.frozen);
            synchronized (this) {
                // Re-entering the monitor this thread already holds is allowed in Java, so this
                // nested block never waits.
                this.lastTime = Math.max(this.lastTime, seq);
            }
            this.seqs[this.writeIndex] = seq;
            this.times[this.writeIndex] = time;
            this.threadIds[this.writeIndex] = threadId;
            this.types[this.writeIndex] = type;
            this.payloads[this.writeIndex] = payload;
            this.markers[this.writeIndex] = this.lastMarker;
            // Resetting flags clears any value left in a slot being reused after wraparound.
            this.flags[this.writeIndex] = 0;
            this.count++;
            if (this.count == this.capacity) {
                // Full: grow by 1000 and unroll the ring so the oldest entry is at index 0
                int newCapacity = this.capacity + 1000;
                int[] newFlags = new int[newCapacity];
                long[] newTimes = new long[newCapacity];
                long[] newSeqs = new long[newCapacity];
                int[] newTypes = new int[newCapacity];
                int[] newThreadIds = new int[newCapacity];
                ByteArrayKey[] newPayloads = new ByteArrayKey[newCapacity];
                ConfigSource3[] newMarkers = new ConfigSource3[newCapacity];
                // Example: capacity 1000 and startIndex 400 give tailLength 600, so old slots
                // 400..999 land at 0..599 and old slots 0..399 at 600..999.
                int tailLength = this.capacity - this.startIndex;
                System.arraycopy(this.times, this.startIndex, newTimes, 0, tailLength);
                System.arraycopy(this.seqs, this.startIndex, newSeqs, 0, tailLength);
                System.arraycopy(this.types, this.startIndex, newTypes, 0, tailLength);
                System.arraycopy(this.threadIds, this.startIndex, newThreadIds, 0, tailLength);
                System.arraycopy(this.payloads, this.startIndex, newPayloads, 0, tailLength);
                System.arraycopy(this.markers, this.startIndex, newMarkers, 0, tailLength);
                System.arraycopy(this.flags, this.startIndex, newFlags, 0, tailLength);
                System.arraycopy(this.times, 0, newTimes, tailLength, this.startIndex);
                System.arraycopy(this.seqs, 0, newSeqs, tailLength, this.startIndex);
                System.arraycopy(this.types, 0, newTypes, tailLength, this.startIndex);
                System.arraycopy(this.threadIds, 0, newThreadIds, tailLength, this.startIndex);
                System.arraycopy(this.payloads, 0, newPayloads, tailLength, this.startIndex);
                System.arraycopy(this.markers, 0, newMarkers, tailLength, this.startIndex);
                System.arraycopy(this.flags, 0, newFlags, tailLength, this.startIndex);
                this.times = newTimes;
                this.seqs = newSeqs;
                this.types = newTypes;
                this.threadIds = newThreadIds;
                this.payloads = newPayloads;
                this.markers = newMarkers;
                this.flags = newFlags;
                this.startIndex = 0;
                // The first free slot is the old capacity, 1000 in the example. capacity becomes
                // 2000, and count stays equal to the old capacity.
                this.writeIndex = this.capacity;
                this.count = this.writeIndex;
                this.capacity = newCapacity;
            } else {
                this.writeIndex++;
                // Wraparound only happens while the ring is not full, since a full ring grows
                // instead.
                if (this.writeIndex == this.capacity) {
                    this.writeIndex = 0;
                }
            }
        }
    }

    public final synchronized boolean hasItems() {
        boolean nonEmpty;
        nonEmpty = this.count != 0;
        return nonEmpty;
    }
}
