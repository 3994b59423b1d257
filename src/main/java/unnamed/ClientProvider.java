/*
 * A factory that, on each get(), builds a new ExecutorHolder from the current AdEventForwarder and
 * Executor of its two providers.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Provides instances of {@link ExecutorHolder}.
 */
public final class ClientProvider implements Provider3 {
  public final Provider6<AdEventForwarder> factoryProvider;
  public final Provider6<Executor> executorProvider;

  public ClientProvider(
          final Provider6<AdEventForwarder> factoryProvider,
          final Provider6<Executor> executorProvider
  ) {
    this.factoryProvider = factoryProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    // Both providers are asked again on every call, so each call yields a separate holder.
    return new ExecutorHolder<>(this.factoryProvider.get(), this.executorProvider.get());
  }
}
