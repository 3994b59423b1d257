/*
 * Provider3 that builds a new TimedTaskProvider on every get call, passing a fresh
 * AdIdInfoProvider2, the values the four stored providers yield at that moment, and
 * ClockHolder.getExecutor().
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

final public class ServiceFactory12 implements Provider3 {
  final public Provider6<Integer> countProvider;

  final public Provider6<Context> contextProvider;

  final public Provider6<AppInfo> configProvider;

  final public Provider6<ScheduledExecutorService> executorProvider;

  @Override
  final public Object get() {
    // intValue unboxes the count, so a null Integer from countProvider throws NullPointerException
    // here.
    return new TimedTaskProvider(new AdIdInfoProvider2(), this.countProvider.get().intValue(), this.contextProvider.get(), this.configProvider.get(), this.executorProvider.get(), ClockHolder.getExecutor());
  }

  // config and exe are accepted but not kept
  public ServiceFactory12(Provider6<AdIdClient> config, Provider6<Integer> countProvider, Provider6<Context> contextProvider, Provider6<AppInfo> configProvider, Provider6<ScheduledExecutorService> executorProvider, Provider6<Executor> exe) {
    this.countProvider = countProvider;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.executorProvider = executorProvider;
  }
}
