package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the provider of the latency tracker. */
public final class LatencyTrackerFactory implements Provider3 {
    public LatencyTrackerFactory(Object p1) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
