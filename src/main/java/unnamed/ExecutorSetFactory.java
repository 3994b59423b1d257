/*
 * Builds a new MergedTaskRunner on each get() from an Executor and a set of task sources, asking
 * both providers again on every call.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;

public final class ExecutorSetFactory<T> implements Provider3 {
    public final Provider6<Executor> executorProvider;
    public final Provider6<Set<TaskSource<? extends BundleConsumer<T>>>> setProvider;

    @Override
    public final Object get() {
        Executor executor = this.executorProvider.get();
        Set set = this.setProvider.get();
        return new MergedTaskRunner<>(executor, set);
    }

    public ExecutorSetFactory(Provider6<Executor> executorProvider,
            Provider6<Set<TaskSource<? extends BundleConsumer<T>>>> setProvider) {

        this.executorProvider = executorProvider;
        this.setProvider = setProvider;
    }
}
