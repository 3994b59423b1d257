/*
 * Supplies a fresh ContextRequestHandler on each get() call, built from five injected providers.
 * The providers are read once per call, in constructor order, and their results are passed
 * straight to the handler's constructor. Whether each provider hands back a shared or a new object
 * is left to that provider.
 */
package unnamed;

import android.content.Context;

/** Provider que monta um ContextRequestHandler a partir das suas dependencias.*/
public final class ContextFactory2 implements Provider3 {
  /**
   * Supplies the Context that becomes the handler's first argument; the other four providers feed
   * the remaining arguments in the same order.
   */
  public final Provider6<Context> contextProvider;
  public final Provider6<RequestFactory> requestFactoryProvider;
  public final Provider6<Clock> clockProvider;
  public final Provider6<CallbackExecutor> executorProvider;
  public final Provider6<ResultCallback10> callbackProvider;

  public ContextFactory2(
          Provider6<Context> contextProvider,
          Provider6<RequestFactory> requestFactoryProvider,
          Provider6<Clock> clockProvider,
          Provider6<CallbackExecutor> executorProvider,
          Provider6<ResultCallback10> callbackProvider) {
    this.contextProvider = contextProvider;
    this.requestFactoryProvider = requestFactoryProvider;
    this.clockProvider = clockProvider;
    this.executorProvider = executorProvider;
    this.callbackProvider = callbackProvider;
  }

  /**
   * Each call builds a new ContextRequestHandler, so two calls give two distinct handlers even if
   * the providers return the same dependencies.
   */
  @Override
  public final Object get() {
    Context applicationContext = contextProvider.get();
    RequestFactory gmsCoreAdsOperation = requestFactoryProvider.get();
    Clock clock = clockProvider.get();
    CallbackExecutor blockingSafeTaskExecutor = executorProvider.get();
    ResultCallback10 callback = callbackProvider.get();
    return new ContextRequestHandler(applicationContext, gmsCoreAdsOperation, clock, blockingSafeTaskExecutor, callback);
  }
}
