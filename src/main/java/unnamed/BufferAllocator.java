/*
 * Pools byte buffers of 65536 bytes. releaseAll returns holders to a pool array that grows as
 * needed and lowers totalAllocated, while setTargetSize and trim drop pooled entries beyond what
 * the target byte size still needs. Every method shown except the constructor is synchronized on
 * the instance, and releaseAll wakes waiting threads with notifyAll.
 */
package unnamed;

import java.util.Arrays;

public final class BufferAllocator {
    public final ByteArrayHolder[] singleBuffer;
    public final boolean fixedSize;
    public final int bufferSize;
    public ByteArrayHolder[] pool;
    public int pooledCount;
    public int targetSize;
    public int totalAllocated;

    public BufferAllocator() {
        ParcelUtils2.checkArgument(true);
        ParcelUtils2.checkArgument(true);
        this.fixedSize = true;
        this.bufferSize = 65536;
        this.pooledCount = 0;
        this.pool = new ByteArrayHolder[100];
        this.singleBuffer = new ByteArrayHolder[1];
    }

    public final synchronized void release(ByteArrayHolder holder) {
        // Reuses the one-element array so a single release goes through releaseAll without
        // allocating; the slot keeps its last holder afterward.
        this.singleBuffer[0] = holder;
        releaseAll(this.singleBuffer);
    }

    public final synchronized void releaseAll(ByteArrayHolder[] holders) {
        // Grows to at least double the size when the incoming holders would fill or overflow the
        // pool; e.g. 100 slots with 98 pooled and 3 released gives 200 slots.
        if (this.pooledCount + holders.length >= this.pool.length) {
            this.pool = Arrays.copyOf(this.pool, Math.max(this.pool.length * 2, this.pooledCount + holders.length));
        }
        for (ByteArrayHolder holder : holders) {
            byte[] data = holder.data;
            // Each holder's array must be null or exactly bufferSize bytes long.
            ParcelUtils2.checkArgument(data == null || data.length == this.bufferSize);
            this.pool[this.pooledCount++] = holder;
        }
        this.totalAllocated -= holders.length;
        notifyAll();
    }

    public final synchronized void setTargetSize(int newTargetSize) {
        boolean shrinking = newTargetSize < this.targetSize;
        this.targetSize = newTargetSize;
        if (shrinking) {
            trim();
        }
    }

    // Drops pooled buffers beyond what the target size still needs.
    public final synchronized void trim() {
        // Example: targetSize 200000 with 65536-byte buffers needs 4 buffers; with 1 allocated,
        // max is 3, so a pool of 5 is cut to 3.
        int max = Math.max(0, BufferConfig.ceilDivide(this.targetSize, this.bufferSize) - this.totalAllocated);
        if (max >= this.pooledCount) {
            return;
        }
        // Nulls the dropped slots so the pool no longer references those holders.
        Arrays.fill(this.pool, max, this.pooledCount, null);
        this.pooledCount = max;
    }
}
