/*
 * Builds a ValueTokenSource on each get call from a new NullTokenProvider, the CallbackExecutor
 * from ClockHolder.getExecutor and the String currently supplied by callTokenProvider.
 */
package unnamed;

public final class ValueTokenProvider implements Provider3 {

  public final Provider6<String> callTokenProvider;

  public ValueTokenProvider(
      Provider6<StringRequestApi> transportFactoryProvider,
      Provider6<CallbackExecutor> schedulerProvider,
      Provider6<String> callTokenProvider) {
    this.callTokenProvider = callTokenProvider;
  }

  @Override
  public final Object get() {
    NullTokenProvider providingProxy = new NullTokenProvider();
    CallbackExecutor timedBackoffScheduler = ClockHolder.getExecutor();
    String requestUrl = callTokenProvider.get();
    return new ValueTokenSource(providingProxy, timedBackoffScheduler, requestUrl);
  }
}
