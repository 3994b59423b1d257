/*
 * Assembles a DelayedAdLoader from four providers. Each get call takes a new value from every
 * provider, in the order data, client, scheduled executor, executor. It caches nothing, so every
 * call returns a new loader.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class RoProviderFactory implements Provider3 {
   public final Provider6<AdConfig2> clientProvider;
   public final Provider6<StartableSet> dataProvider;
   public final Provider6<Executor> executorProvider;
   public final Provider6<ScheduledExecutorService> scheduledExecutorProvider;

   /**
    * The parameters come in the order data, client, scheduled executor, executor, which matches
    * the loader's argument order rather than the order the fields are declared in.
    */
   public RoProviderFactory(Provider6<StartableSet> dataProvider, Provider6<AdConfig2> clientProvider,
                            Provider6<ScheduledExecutorService> scheduledExecutorProvider, Provider6<Executor> executorProvider) {
      this.dataProvider = dataProvider;
      this.clientProvider = clientProvider;
      this.scheduledExecutorProvider = scheduledExecutorProvider;
      this.executorProvider = executorProvider;
   }

   @Override
   public final Object get() {
      StartableSet data = this.dataProvider.get();
      AdConfig2 client = this.clientProvider.get();
      ScheduledExecutorService scheduledExecutor = this.scheduledExecutorProvider.get();
      Executor executor = this.executorProvider.get();
      return new DelayedAdLoader(data, client, scheduledExecutor, executor);
   }
}
