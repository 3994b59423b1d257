/*
 * Assembles an AdSession from eighteen providers. The constructor and the static create method
 * take the providers in one fixed order and only store them; each get call builds a new AdSession,
 * fetching thirteen providers immediately and passing the other five wrapped by
 * SupplierFactory.lazy.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory3 implements Provider3 {
  /**
   * Each field keeps a provider rather than a value, so nothing is resolved until get is called.
   */
  public final Provider6<AdPlatform> adPlatform;

  public final Provider6<Executor> executor;

  public final Provider6<AdHolder2> adHolder2;

  public final Provider6<NativeAdTracker> nativeAdTracker;

  public final Provider6<AdViewGate> adViewGate;

  public final Provider6<SettingsHolder> settingsHolder;

  public final Provider6<RequestComponents> requestComponents;

  public final Provider6<NativeContentAdImpl> nativeContentAd;

  public final Provider6<AdDisplayHost> adDisplay;

  public final Provider6<AdLoaderHost> adLoader;

  public final Provider6<RemoteTarget> remoteTarget;

  public final Provider6<OmidAdSessionProvider> omidSessionProvider;

  public final Provider6<AdExposureTracker> adExposureTracker;

  public final Provider6<LifecycleOwner> lifecycleOwner;

  public final Provider6<AppSettings> appSettings;

  public final Provider6<Context> context;

  public final Provider6<AdHolder> adHolder;

  public final Provider6<NetworkClient2> networkClient;

  /**
   * Parameters are stored unchanged; no provider is called here.
   */
  public ServiceFactory3(Provider6<AdPlatform> adPlatform,
      Provider6<Executor> executor, Provider6<AdHolder2> adHolder2,
      Provider6<NativeAdTracker> nativeAdTracker,
      Provider6<AdViewGate> adViewGate,
      Provider6<SettingsHolder> settingsHolder,
      Provider6<RequestComponents> requestComponents,
      Provider6<NativeContentAdImpl> nativeContentAd,
      Provider6<AdDisplayHost> adDisplay, Provider6<AdLoaderHost> adLoader,
      Provider6<RemoteTarget> remoteTarget,
      Provider6<OmidAdSessionProvider> omidSessionProvider,
      Provider6<AdExposureTracker> adExposureTracker,
      Provider6<LifecycleOwner> lifecycleOwner,
      Provider6<AppSettings> appSettings, Provider6<Context> context,
      Provider6<AdHolder> adHolder, Provider6<NetworkClient2> networkClient) {
    this.adPlatform = adPlatform;
    this.executor = executor;
    this.adHolder2 = adHolder2;
    this.nativeAdTracker = nativeAdTracker;
    this.adViewGate = adViewGate;
    this.settingsHolder = settingsHolder;
    this.requestComponents = requestComponents;
    this.nativeContentAd = nativeContentAd;
    this.adDisplay = adDisplay;
    this.adLoader = adLoader;
    this.remoteTarget = remoteTarget;
    this.omidSessionProvider = omidSessionProvider;
    this.adExposureTracker = adExposureTracker;
    this.lifecycleOwner = lifecycleOwner;
    this.appSettings = appSettings;
    this.context = context;
    this.adHolder = adHolder;
    this.networkClient = networkClient;
  }

  /**
   * The arguments follow the field order; reordering them here needs the matching change in
   * AdSession's parameter list.
   */
  @Override
  public final Object get() {
    // The native content ad, display host, loader host, remote target and omid session providers
    // are wrapped with SupplierFactory.lazy instead of being fetched; the other thirteen are
    // fetched with get on every call, so a provider that creates new objects gives each session
    // fresh ones.
    return new AdSession(adPlatform.get(), executor.get(), adHolder2.get(), nativeAdTracker.get(), adViewGate.get(), settingsHolder.get(), requestComponents.get(), SupplierFactory.lazy(nativeContentAd), SupplierFactory.lazy(adDisplay), SupplierFactory.lazy(adLoader), SupplierFactory.lazy(remoteTarget), SupplierFactory.lazy(omidSessionProvider), adExposureTracker.get(), lifecycleOwner.get(), appSettings.get(), context.get(), adHolder.get(), networkClient.get());
  }

  /**
   * Static form of the constructor with the same parameter order, returning a new factory on each
   * call.
   */
  public static ServiceFactory3 create(Provider6<AdPlatform> adPlatform,
      Provider6<Executor> executor, Provider6<AdHolder2> adHolder2,
      Provider6<NativeAdTracker> nativeAdTracker,
      Provider6<AdViewGate> adViewGate,
      Provider6<SettingsHolder> settingsHolder,
      Provider6<RequestComponents> requestComponents,
      Provider6<NativeContentAdImpl> nativeContentAd,
      Provider6<AdDisplayHost> adDisplay, Provider6<AdLoaderHost> adLoader,
      Provider6<RemoteTarget> remoteTarget,
      Provider6<OmidAdSessionProvider> omidSessionProvider,
      Provider6<AdExposureTracker> adExposureTracker,
      Provider6<LifecycleOwner> lifecycleOwner,
      Provider6<AppSettings> appSettings, Provider6<Context> context,
      Provider6<AdHolder> adHolder, Provider6<NetworkClient2> networkClient) {
    return new ServiceFactory3(adPlatform, executor, adHolder2, nativeAdTracker, adViewGate, settingsHolder, requestComponents, nativeContentAd, adDisplay, adLoader, remoteTarget, omidSessionProvider, adExposureTracker, lifecycleOwner, appSettings, context, adHolder, networkClient);
  }
}
