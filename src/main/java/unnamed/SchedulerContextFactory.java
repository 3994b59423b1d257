/*
 * Provider whose get call builds a new ContextTimeoutFactory each time, from a shared bundle
 * provider, a scheduled executor and a context.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerContextFactory implements Provider3 {
    public final Provider4<ScheduledExecutorService> executorProvider;
    public final Provider4<Context> contextProvider;

    public SchedulerContextFactory(Provider4<BundleProvider2> Provider4Clock, Provider4<ScheduledExecutorService> Provider4ScheduledExecutorService3, Provider4<Context> Provider4Context) {
        this.executorProvider = Provider4ScheduledExecutorService3;
        this.contextProvider = Provider4Context;
    }

    @Override
    public final Object get() {
        // Each call asks both stored providers again and reads the bundle provider from
        // SharedInstances.INSTANCE, cast to BundleProvider2.
        ContextTimeoutFactory ContextTimeoutFactory=new ContextTimeoutFactory(((BundleProvider2) SharedInstances.INSTANCE.get()), this.executorProvider.get(), this.contextProvider.get());
        return ContextTimeoutFactory;
    }
}
