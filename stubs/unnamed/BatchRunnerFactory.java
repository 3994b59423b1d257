package unnamed;

/** Stand-in for a Google data transport runtime internal (not rebuilt): the provider of the uploader. */
public final class BatchRunnerFactory implements Provider3 {
    public BatchRunnerFactory(Object context, Object backendRegistry, Object eventStore, Object workScheduler, Object executor, Object guard, Object clock) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
