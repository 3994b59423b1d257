/*
 * Each get() pulls a fresh Source and then an Executor from its two providers, and returns the
 * pair in a new ExecutorHolder.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorBoundProvider4 implements Provider3 {
    public final Provider6<Source> source;
    public final Provider6<Executor> executorProvider;

    public ExecutorBoundProvider4(Provider6<Source> source, Provider6<Executor> executor) {
        this.source = source;
        this.executorProvider = executor;
    }

    @Override
    public final Object get() {
        Source source = this.source.get();
        Executor executor = this.executorProvider.get();
        return new ExecutorHolder<>(source, executor);
    }
}
