/*
 * Provider whose get call fetches a backend and an executor from its two providers and pairs them
 * in a new ExecutorHolder. It caches nothing itself, so every call builds a fresh holder.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ServiceExecutorFactory implements Provider3 {
   public final Provider6<CctTransportBackend2> serviceProvider;
   public final Provider6<Executor> executorProvider;

   public ServiceExecutorFactory(Provider6<CctTransportBackend2> serviceProvider, Provider6<Executor> executorProvider) {
      this.serviceProvider = serviceProvider;
      this.executorProvider = executorProvider;
   }

   @Override
   public final Object get() {
      CctTransportBackend2 backend = this.serviceProvider.get();
      Executor executor = this.executorProvider.get();
      return new ExecutorHolder<>(backend, executor);
   }
}
