/*
 * Each get() call takes whatever ContestData the provider returns and pairs it with
 * ThreadPools.defaultExecutor in a new ExecutorHolder.
 */
package unnamed;

public final class SupplierWrapper implements Provider3 {
   public final Provider6<ContestData> provider;

   public SupplierWrapper(DependencyModule module, Provider6<ContestData> provider) {
      this.provider = provider;
   }

   @Override
   public Object get() {
      ContestData data = this.provider.get();
      return new ExecutorHolder<>(data, ThreadPools.defaultExecutor);
   }
}
