/*
 * Builds a new ExecutorHolder on each get. It pairs a dispatcher and an executor that are fetched
 * from their providers at call time, and nothing is cached here.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DispatcherFactory implements Provider3 {
    public final Provider6<EventDispatcher> dispatcher;
    public final Provider6<Executor> executor;

    public DispatcherFactory(Provider6<EventDispatcher> dispatcherProvider, Provider6<Executor> executorProvider) {
        this.dispatcher = dispatcherProvider;
        this.executor = executorProvider;
    }

    @Override // unnamed.Provider6
    public final Object get() {
        return new ExecutorHolder<>(this.dispatcher.get(), this.executor.get());
    }
}
