/*
 * Provider that builds a new AdCallback from an Executor and an AnalyticsTracker, querying both
 * providers again on each get call.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SchedulerFactory implements Provider3 {
    public final Provider6<Executor> executorProvider;
    public final Provider6<AnalyticsTracker> clockProvider;

    public SchedulerFactory(final Provider6<Executor> executorProvider, final Provider6<AnalyticsTracker> eventClockProvider) {
        this.executorProvider = executorProvider;
        this.clockProvider = eventClockProvider;
    }

    @Override
    public final Object get() {
        return new AdCallback(this.executorProvider.get(), this.clockProvider.get());
    }
}
