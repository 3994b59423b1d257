package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the pool of cached ads by their key, and its hit and miss counts. */
public class AdCachePool {
    public final Map<EqualityContract, CacheSlot> entries = new HashMap<>();
    public final Stats stats = new Stats();

    /** Records one lookup: the ad it found (or null) and the slot's counts before the lookup. */
    public void recordAccess(AdCacheEntry entry, SlotStats slotStats) {
    }

    /** The pool's counts of lookups that found no ad. */
    public static class Stats {
        public int emptySlotCount;
        public int missCount;
    }
}
