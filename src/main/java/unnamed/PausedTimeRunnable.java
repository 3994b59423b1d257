/*
 * Records an activity pause on the handler controller's worker thread. It logs the pause time and
 * schedules a deferred callback task two seconds later. It optionally cancels the timeout timer,
 * and it sets the stored paused flag unless that config key is enabled.
 */
package unnamed;

public final class PausedTimeRunnable implements Runnable {
    public final HandlerController controller;
    public final long pausedTime;

    public PausedTimeRunnable(HandlerController handlerController, long time) {
        this.controller = handlerController;
        this.pausedTime = time;
    }

    @Override
    public final void run() {
        HandlerController handlerController = this.controller;
        long time = this.pausedTime;
        handlerController.checkOnWorkerThread();
        handlerController.ensureHandler();
        handlerController.getLogger().verbose.log("Activity paused, time", Long.valueOf(time));
        TimeoutCanceller eventController = handlerController.eventController;
        // The task is stored on the event controller before it is posted, and it carries the
        // clock's current time together with the pause time.
        DeferredCallbackTask task = eventController.task =
                new DeferredCallbackTask(eventController, eventController.controller.app.clock.currentTime(), time);
        eventController.controller.handler.postDelayed(task, 2000L);
        if (handlerController.app.config.shouldCancelTimerOnPause()) {
            handlerController.timeoutController.timer.cancel();
        }
        LifecycleController lifecycleHandler = handlerController.lifecycleController;
        if (!lifecycleHandler.controller.app.config.isEnabled(ConfigKeys.PAUSED_FLAG)) {
            lifecycleHandler.controller.getPreferences().pausedFlag.set(true);
        }
    }
}
