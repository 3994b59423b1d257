package unnamed;

/** Stand-in for a Google data transport runtime internal (not rebuilt): the provider of the work initializer. */
public final class WorkInitializerFactory implements Provider3 {
    public WorkInitializerFactory(Object executor, Object eventStore, Object workScheduler, Object guard) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
