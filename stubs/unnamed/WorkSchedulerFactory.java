package unnamed;

/** Stand-in for a Google data transport runtime internal (not rebuilt): the provider of the upload work scheduler; nothing is scheduled. */
public final class WorkSchedulerFactory implements Provider3 {
    public WorkSchedulerFactory(Object context, Object eventStore, Object config, Object clock) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
