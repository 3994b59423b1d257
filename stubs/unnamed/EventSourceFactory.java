package unnamed;

/** Stand-in for a Google data transport runtime internal (not rebuilt): the provider of the default event scheduler. */
public final class EventSourceFactory implements Provider3 {
    public EventSourceFactory(Object executor, Object backendRegistry, Object workScheduler, Object eventStore, Object guard) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
