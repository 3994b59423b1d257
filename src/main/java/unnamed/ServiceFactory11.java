/*
 * Dependency-injection factory that stores nine providers. On each get it asks every provider for
 * an instance and builds a new ServiceComponents from the results. Nothing is resolved at
 * construction, so the providers are consulted only when get is called, and nothing is cached
 * between calls.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory11 implements Provider3 {
  public final Provider6<AdConfig> adConfigProvider;
  public final Provider6<Context> contextProvider;
  public final Provider6<LifecycleOwner> lifecycleOwnerProvider;
  public final Provider6<EventBus> eventBusProvider;
  public final Provider6<AppSettings> appSettingsProvider;
  public final Provider6<ImageLoader> imageLoaderProvider;
  public final Provider6<RequestContext> requestContextProvider;
  public final Provider6<DebounceScheduler> debounceSchedulerProvider;
  public final Provider6<ArWebViewController> arWebViewControllerProvider;

  public ServiceFactory11(Provider6<AdConfig> adConfigProvider, Provider6<Context> contextProvider,
      Provider6<LifecycleOwner> lifecycleOwnerProvider, Provider6<EventBus> eventBusProvider,
      Provider6<AppSettings> appSettingsProvider, Provider6<ImageLoader> imageLoaderProvider,
      Provider6<RequestContext> requestContextProvider, Provider6<DebounceScheduler> debounceSchedulerProvider,
      Provider6<ArWebViewController> arWebViewControllerProvider) {
    this.adConfigProvider = adConfigProvider;
    this.contextProvider = contextProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.eventBusProvider = eventBusProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.requestContextProvider = requestContextProvider;
    this.debounceSchedulerProvider = debounceSchedulerProvider;
    this.arWebViewControllerProvider = arWebViewControllerProvider;
  }

  @Override
  public final Object get() {
    // Providers are called left to right in the ServiceComponents constructor's parameter order,
    // so an exception from one provider means the later ones are never asked.
    return new ServiceComponents(adConfigProvider.get(), contextProvider.get(), lifecycleOwnerProvider.get(), eventBusProvider.get(), appSettingsProvider.get(), imageLoaderProvider.get(), requestContextProvider.get(), debounceSchedulerProvider.get(), arWebViewControllerProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same arguments in the same order.
   */
  public static ServiceFactory11 create(Provider6<AdConfig> adConfigProvider,
      Provider6<Context> contextProvider, Provider6<LifecycleOwner> lifecycleOwnerProvider,
      Provider6<EventBus> eventBusProvider, Provider6<AppSettings> appSettingsProvider,
      Provider6<ImageLoader> imageLoaderProvider, Provider6<RequestContext> requestContextProvider,
      Provider6<DebounceScheduler> debounceSchedulerProvider, Provider6<ArWebViewController> arWebViewControllerProvider) {
    return new ServiceFactory11(adConfigProvider, contextProvider, lifecycleOwnerProvider, eventBusProvider, appSettingsProvider, imageLoaderProvider, requestContextProvider, debounceSchedulerProvider, arWebViewControllerProvider);
  }
}
