package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the provider of the event logger. */
public final class EventLoggerFactory implements Provider3 {
    public EventLoggerFactory(Object p1) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
