/*
 * Assembles an AdCoordinator from four injected providers. Each get() call asks every provider for
 * its current value and hands those four to a new coordinator, so whether parts are shared between
 * coordinators depends on the providers, not on this class.
 */
package unnamed;

public final class AdCoordinatorProvider implements Provider3 {
  public final Provider6<ApiConfig> apiConfigProvider;

  public final Provider6<CallbackExecutor> callbackExecutorProvider;

  public final Provider6<RewardedRtbAdRenderer> rendererProvider;

  public final Provider6<PendingMessageQueue> messageQueueProvider;

  public AdCoordinatorProvider(Provider6<ApiConfig> apiConfigProvider,
      Provider6<CallbackExecutor> callbackExecutorProvider, Provider6<RewardedRtbAdRenderer> rendererProvider,
      Provider6<PendingMessageQueue> messageQueueProvider) {
    this.apiConfigProvider = apiConfigProvider;
    this.callbackExecutorProvider = callbackExecutorProvider;
    this.rendererProvider = rendererProvider;
    this.messageQueueProvider = messageQueueProvider;
  }

  @Override
  public final Object get() {
    ApiConfig apiConfig = apiConfigProvider.get();
    CallbackExecutor callbackExecutor = callbackExecutorProvider.get();
    RewardedRtbAdRenderer renderer = rendererProvider.get();
    PendingMessageQueue messageQueue = messageQueueProvider.get();
    // The coordinator's constructor takes the message queue before the renderer, the reverse of
    // the field order above.
    return new AdCoordinator<>(apiConfig, callbackExecutor, messageQueue, renderer);
  }
}
