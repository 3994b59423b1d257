/*
 * Each get() call takes a fresh value from both providers, target first and then executor, and
 * pairs the ExecutorBoundListener with its Executor in a new ExecutorHolder.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorBoundProviderFactory implements Provider3 {

    public final Provider6<ExecutorBoundListener> targetProvider;

    public final Provider6<Executor> executorProvider;

    public ExecutorBoundProviderFactory(Provider6<ExecutorBoundListener> targetProvider, Provider6<Executor> executorProvider) {
        this.targetProvider = targetProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new ExecutorHolder<>(this.targetProvider.get(), this.executorProvider.get());
    }
}
