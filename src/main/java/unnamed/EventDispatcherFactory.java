/*
 * Provider that builds a new ExecutorHolder on every get, from a logger and an executor taken from
 * its two providers.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class EventDispatcherFactory implements Provider3 {
    public final Provider6<EventLogger> logProvider;
    public final Provider6<Executor> executorProvider;

    public EventDispatcherFactory(Provider6<EventLogger> logProvider, Provider6<Executor> executorProvider) {
        this.logProvider = logProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // Both providers are queried on each call, so any sharing of the logger or executor
        // depends on them.
        EventLogger logger = this.logProvider.get();
        Executor executor = this.executorProvider.get();
        return new ExecutorHolder<>(logger, executor);
    }
}
