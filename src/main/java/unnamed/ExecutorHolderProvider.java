/*
 * Each get call builds a new ExecutorHolder from a fresh ExecutorTarget, taken from the wrapped
 * provider, and the shared ThreadPools executor.
 */
package unnamed;

public final class ExecutorHolderProvider implements Provider3 {
    public final Provider6<ExecutorTarget> provider;

    public ExecutorHolderProvider(ExecutorHolderModule module, Provider6<ExecutorTarget> provider6) {
        this.provider = provider6;
    }

    @Override
    public final Object get() {
        return new ExecutorHolder(this.provider.get(), ThreadPools.executor);
    }
}
