/*
 * Builds a new Dependency on every get from three injected providers plus an executor obtained
 * from ClockHolder. Nothing is cached between calls.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceProvider implements Provider3<Dependency> {

    public final Provider6<AnalyticsTracker> dependencyProvider;
    public final Provider6<Context> contextProvider;
    public final Provider6<AppSettings> settingsProvider;

    public ServiceProvider(
            Provider6<Executor> executorProvider,
            Provider6<AnalyticsTracker> dependencyProvider,
            Provider6<Context> contextProvider,
            Provider6<AppSettings> settingsProvider) {
        this.dependencyProvider = dependencyProvider;
        this.contextProvider = contextProvider;

        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Dependency get() {
        // Arguments are evaluated left to right, so the executor is fetched first, then the
        // tracker, context and settings providers are asked in that order on every call.
        return new Dependency(
                ClockHolder.getExecutor(),
                this.dependencyProvider.get(),
                this.contextProvider.get(),
                this.settingsProvider.get());
    }

}
