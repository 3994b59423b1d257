/*
 * Builds a new ScriptEngineInitializer on every get call. The context, executor, lifecycle owner,
 * app settings and client config come from the injected providers, and the metrics config comes
 * from MetricsConfigProvider.INSTANCE.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory6 implements Provider3 {
  public final Provider6<Context> contextProvider;
  public final Provider6<Executor> executorProvider;
  public final Provider6<LifecycleOwner> lifecycleOwnerProvider;
  public final Provider6<AppSettings> appSettingsProvider;
  public final Provider6<ClientConfig> clientConfigProvider;

  public ServiceFactory6(
      Provider6<Context> contextProvider,
      Provider6<Executor> backgroundExecutorProvider,
      Provider6<LifecycleOwner> lifecycleOwnerProvider,
      Provider6<AppSettings> appSettingsProvider,
      Provider6<ClientConfig> clientConfigProvider,
      Provider6<MetricsConfig> metricsProvider) {
    this.contextProvider = contextProvider;
    this.executorProvider = backgroundExecutorProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.clientConfigProvider = clientConfigProvider;
  }

  @Override
  public final Object get() {
    // The providers are queried at get time rather than at construction. Their values go in
    // constructor order: context, executor, lifecycle owner, settings, client config, metrics.
    return
        new ScriptEngineInitializer(
            contextProvider.get(),
            executorProvider.get(),
            lifecycleOwnerProvider.get(),
            appSettingsProvider.get(),
            clientConfigProvider.get(),
            MetricsConfigProvider.INSTANCE.get());
  }
}
