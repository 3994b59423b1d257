/*
 * Builds a new TimeoutAwareRequestHandler on each get, from the executor that ClockHolder supplies
 * and a component holder fetched from the stored provider.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SchedulerFactory2 implements Provider3 {
    public final Provider6<ComponentHolder> taskLoader;

    public SchedulerFactory2(Provider6<Executor> executorProvider, Provider6<ComponentHolder> taskLoaderProvider) {
        this.taskLoader = taskLoaderProvider;
    }

    @Override
    public final Object get() {
        return new TimeoutAwareRequestHandler(ClockHolder.getExecutor(), this.taskLoader.get());
    }
}
