package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the tracker of one cache slot's counts. */
public class SlotTracker {
    public final SlotStats stats = new SlotStats();
}
