package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the provider of the scheduled executor. */
public final class ScheduledExecutorFactory implements Provider3 {
    public ScheduledExecutorFactory(Object p1) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
