/*
 * On every get(), obtains a service and an executor from the two injected providers and pairs them
 * in a new ExecutorHolder; this class caches nothing between calls.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorBoundProvider implements Provider3 {
   public final Provider6<AdEventForwarder> serviceProvider;
   public final Provider6<Executor> executorProvider;

   public ExecutorBoundProvider(Provider6<AdEventForwarder> serviceProvider, Provider6<Executor> executorProvider) {
      this.serviceProvider = serviceProvider;
      this.executorProvider = executorProvider;
   }

   @Override
   public final Object get() {
      AdEventForwarder servie = serviceProvider.get();
      Executor executor = executorProvider.get();
      return new ExecutorHolder<>(servie, executor);
   }
}
