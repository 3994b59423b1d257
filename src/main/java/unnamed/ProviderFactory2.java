/*
 * Builds a new InstreamAdHolder on every get call, asking each of the three injected providers
 * once, in the order delegate, executor, config.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ProviderFactory2 implements Provider3 {
  public final Provider4<AdRequestDelegate> adRequestDelegateProvider;
  public final Provider4<Executor> executorProvider;
  public final Provider4<InstreamAdConfig> configProvider;

  public ProviderFactory2(Provider4<AdRequestDelegate> provider, Provider4<Executor> provider2, Provider4<InstreamAdConfig> provider3) {
    this.adRequestDelegateProvider = provider;
    this.executorProvider = provider2;
    this.configProvider = provider3;
  }

  @Override
  public final Object get() {
    return new InstreamAdHolder(adRequestDelegateProvider.get(), executorProvider.get(), configProvider.get());
  }
}
