/*
 * Assembles an AdIdInfoProvider on every get call. It uses a new AdIdInfoProvider2, the Context
 * and ScheduledExecutorService resolved from the stored providers, and the CallbackExecutor
 * returned by ClockHolder.getExecutor.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class AdIdInfoProviderFactory implements Provider3 {

    public final Provider6<Context> contextProvider;
    public final Provider6<ScheduledExecutorService> executorServiceProvider;

    public AdIdInfoProviderFactory(Provider6<AdIdProvider> adIdProvider, Provider6<Context> contextProvider,
            Provider6<ScheduledExecutorService> executorServiceProvider, Provider6<Executor> executorProvider) {
        this.contextProvider = contextProvider;
        this.executorServiceProvider = executorServiceProvider;
    }

    @Override
    public final Object get() {
        // Nothing is cached here, so each get call builds a new AdIdInfoProvider2 and
        // AdIdInfoProvider.
        final AdIdInfoProvider2 provider = new AdIdInfoProvider2();
        final Context context = this.contextProvider.get();
        final ScheduledExecutorService service = this.executorServiceProvider.get();
        final CallbackExecutor executor = ClockHolder.getExecutor();
        return new AdIdInfoProvider(provider, context, service, executor);
    }
}
