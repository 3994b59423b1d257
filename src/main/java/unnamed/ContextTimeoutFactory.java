/*
 * Builds a task that fetches a bundle for the stored context and fails it if it runs past a
 * millisecond limit. It then maps the fetched value into a BundleResult on the default thread
 * pool.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ContextTimeoutFactory implements TaskSource<BundleResult> {
   public BundleProvider2 dependencies;
    public ScheduledExecutorService executor;

    public Context context;

   public ContextTimeoutFactory(BundleProvider2 dependencies, ScheduledExecutorService executor, Context context) {
      this.dependencies = dependencies;
      this.executor = executor;
      this.context = context;
   }

   @Override
   public final ListenableTask<BundleResult> getTasks() {
      ListenableTask future = this.dependencies.fetchBundle(this.context);
      Preference timeoutFlag = FlagKeys.bundleTimeoutMillis;
      // The limit is read from the flag store on each call, so a changed flag applies to the next
      // call. The stored executor runs the timeout, and a flag value that is not a Long throws
      // ClassCastException.
      return Tasks.transform(Tasks.withTimeout(future, (Long) AppConfig.instance.flagStore.getValue(timeoutFlag), TimeUnit.MILLISECONDS, this.executor), BundleResult::new, ThreadPools.defaultExecutor);
   }
}
