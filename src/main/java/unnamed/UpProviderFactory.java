/*
 * Each get call fetches a callback executor from the provider and wraps it in a new UpProvider,
 * caching nothing.
 */
package unnamed;

public final class UpProviderFactory implements Provider3 {
   public final Provider6<CallbackExecutor> executorProvider;

   public UpProviderFactory(Provider6<CallbackExecutor> executorProvider) {
      this.executorProvider = executorProvider;
   }

   @Override
   public final Object get() {
      CallbackExecutor executor = this.executorProvider.get();
      return new UpProvider(executor);
   }
}
