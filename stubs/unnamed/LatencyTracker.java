package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the tracker of request latencies. */
public class LatencyTracker {
}
