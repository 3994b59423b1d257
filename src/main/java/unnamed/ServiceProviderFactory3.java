/*
 * Provider that builds a new Settings2 on each get call from ClockHolder.get() and the current
 * value of the Repository provider.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ServiceProviderFactory3 implements Provider3 {
  public final Provider6<Repository> cacheProvider;

  public ServiceProviderFactory3(final Provider6<Executor> executorProvider, final Provider6<Repository> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public final Object get() {
    return new Settings2(ClockHolder.get(), this.cacheProvider.get());
  }
}
