/*
 * On each get, fetches an ad event listener and an executor from their providers and pairs them in
 * a new ExecutorHolder. No instance is cached, so every call builds a new holder.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorBoundProvider2 implements Provider3 {
    public final Provider6<AdEventListener> primaryProvider;
    public final Provider6<Executor> executorProvider;

    public ExecutorBoundProvider2(Provider6<AdEventListener> primaryProvider, Provider6<Executor> executorProvider) {
        this.primaryProvider = primaryProvider;
        this.executorProvider = executorProvider;
    }

    @Override // unnamed.Provider3
    public final Object get() {
        AdEventListener listener = this.primaryProvider.get();
        Executor executor = this.executorProvider.get();
        return new ExecutorHolder<>(listener, executor);
    }
}
