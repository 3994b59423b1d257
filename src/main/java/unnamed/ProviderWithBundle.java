/*
 * Provider that, on each get, reads the current executor and bundle from its two providers and
 * wraps them in a new BundleProvider3.
 */
package unnamed;

import android.os.Bundle;

public final class ProviderWithBundle implements Provider3 {

  public final Provider6<CallbackExecutor> executorProvider;
  public final Provider6<Bundle> bundleProvider;

  public ProviderWithBundle(Provider6<CallbackExecutor> executor, Provider6<Bundle> bundle) {
    executorProvider = executor;
    bundleProvider = bundle;
  }

  @Override
  public final Object get() {
    return new BundleProvider3(executorProvider.get(), bundleProvider.get());
  }
}
