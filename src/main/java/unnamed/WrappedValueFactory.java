/*
 * Provider whose get() takes a PauseResumeObserver from its provider and wraps it with the default
 * thread pool in a new ExecutorHolder each call; the module argument is not stored.
 */
package unnamed;

public final class WrappedValueFactory implements Provider3 {
    public final Provider6<PauseResumeObserver> provider;

    public WrappedValueFactory(ObserverModule module, Provider6<PauseResumeObserver> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        PauseResumeObserver observer = provider.get();
        return new ExecutorHolder<>(observer, ThreadPools.defaultExecutor);
    }
}
