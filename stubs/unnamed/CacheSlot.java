package unnamed;

import java.util.ArrayDeque;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): one slot of the ad cache pool: the ads kept under one key, oldest first. */
public class CacheSlot {
    public final ArrayDeque<AdCacheEntry> entries = new ArrayDeque<>();
    public final SlotTracker tracker = new SlotTracker();

    /** Takes the oldest ad, or null when the slot is empty. */
    public AdCacheEntry take() {
        return entries.poll();
    }
}
