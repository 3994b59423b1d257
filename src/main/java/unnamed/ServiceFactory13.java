/*
 * Provider that builds an ExecutorHolder around a new TrackerInitTask on every get call. At that
 * moment it pulls the context, settings, ad config and request delegate from their providers and
 * pairs the task with ThreadPools.defaultExecutor.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory13 implements Provider3 {
  public final Provider4<Context> contextProvider;

  public final Provider4<AppSettings> secondProvider;

  public final Provider4<AdConfig2> thirdProvider;

  public final Provider4<AdRequestDelegate> fourthProvider;

  public ServiceFactory13(
      AdListenerModule module,
      Provider4<Context> contextProvider,
      Provider4<AppSettings> secondProvider,
      Provider4<AdConfig2> thirdProvider,
      Provider4<AdRequestDelegate> fourthProvider) {
    this.contextProvider = contextProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  @Override
  public final Object get() {
    return new ExecutorHolder<>(
        new TrackerInitTask(
            contextProvider.get(),
            secondProvider.get(),
            thirdProvider.get(),
            fourthProvider.get()),
        ThreadPools.defaultExecutor);
  }

  /**
   * Static counterpart of the constructor; both accept the module argument without storing it.
   */
  public static ServiceFactory13 create(
      AdListenerModule module,
      Provider4<Context> contextProvider,
      Provider4<AppSettings> secondProvider,
      Provider4<AdConfig2> thirdProvider,
      Provider4<AdRequestDelegate> fourthProvider) {
    return new ServiceFactory13(
        module, contextProvider, secondProvider, thirdProvider, fourthProvider);
  }
}
