package unnamed;

/** Stand-in for an ads SDK's tracker internal that TrackerProvider hands out: it tracks nothing here. */
public final class TrackerImpl {
}
