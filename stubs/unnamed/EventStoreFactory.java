package unnamed;

/** Stand-in for a Google data transport runtime internal (not rebuilt): the provider of the local event store; no store is opened. */
public final class EventStoreFactory implements Provider3 {
    public EventStoreFactory(Object wallClock, Object uptimeClock, Object config, Object schemaManager) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
