/*
 * cancel still runs the reset and the flag check when task was never set; only the handler removal
 * is skipped. tracker refers to the same controller as controller.
 */
package unnamed;

/**
 * Resets the controller and removes its pending task from the handler.
 */
public final class TimeoutCanceller {
  public final HandlerController controller;
  public DeferredCallbackTask task;
  public final HandlerController tracker;

  public final void cancel() {
    controller.resetState();

    DeferredCallbackTask previousTask = task;
    if (previousTask != null) {
      controller.handler.removeCallbacks(previousTask);
    }
    ConfigurationAction configAction = controller.config;
    // The observer's timeout is disabled only when TIMEOUT_FLAG is set in the controller's
    // settings.
    if (configAction.settings.getBoolean(ConfigKeys.TIMEOUT_FLAG)) {
      HandlerObserver observer = controller.getTimeoutController();
      observer.timeout.setEnabled(false);
    }
  }

  public TimeoutCanceller(HandlerController handlerController) {
    this.controller = handlerController;
    this.tracker = handlerController;
  }
}
