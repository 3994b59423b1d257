package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the provider of the SDK's executor (the shared default pool). */
public final class ExecutorProviderFactory implements Provider3 {
    public static final ExecutorProviderFactory INSTANCE = new ExecutorProviderFactory();

    @Override
    public final Object get() {
        return ThreadPools.defaultExecutor;
    }
}
