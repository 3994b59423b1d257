package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the events an ad's tracker records. */
public enum TrackedEvent {
    NOTIFY_CACHE_HIT
}
