package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the provider of a debounce scheduler. */
public final class DebounceSchedulerFactory implements Provider3 {
    public DebounceSchedulerFactory(Object p1, Object p2) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
