/*
 * Supplies a fresh AdExposureTracker on every get call, built from the current context and the ad
 * unit id of the current request delegate.
 */
package unnamed;

import android.content.Context;

public final class ContextAwareProvider implements Provider3 {

  public final ObjectProvider<Context> contextProvider;
  public final ObjectProvider<AdRequestDelegate> configProvider;

  public ContextAwareProvider(AdListenerModule module, ObjectProvider<Context> contextProvider, ObjectProvider<AdRequestDelegate> configProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    return new AdExposureTracker(contextProvider.get(), configProvider.get().adUnitId);
  }
}
