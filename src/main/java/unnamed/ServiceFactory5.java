/*
 * Provider that builds a new ScheduledService on every get from four injected providers: config,
 * scheduled executor, debug flag and ApplicationInfo. None of them is read at construction. Each
 * get queries all four again, in that order.
 */
package unnamed;

import android.content.pm.ApplicationInfo;

import java.util.concurrent.ScheduledExecutorService;

public final class ServiceFactory5 implements Provider3 {
    public final Provider6<ServiceConfig> configProvider;
    public final Provider6<ScheduledExecutorService> executorProvider;
    public final Provider6<Boolean> debugProvider;
    public final Provider6<ApplicationInfo> appInfoProvider;

    public ServiceFactory5(final Provider6<ServiceConfig> configProvider, final Provider6<ScheduledExecutorService> executorProvider, final Provider6<Boolean> debugProvider, final Provider6<ApplicationInfo> appInfoProvider) {
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
        this.debugProvider = debugProvider;
        this.appInfoProvider = appInfoProvider;
    }

    @Override
    public final Object get() {
        // A null debug flag throws NullPointerException at booleanValue.
        return new ScheduledService(this.configProvider.get(), this.executorProvider.get(), this.debugProvider.get().booleanValue(), this.appInfoProvider.get());
    }
}
