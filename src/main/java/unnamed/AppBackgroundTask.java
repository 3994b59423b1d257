/*
 * Runs the app-to-background work for the DeferredCallbackTask it wraps and reaches the tracker
 * through that task's owner. It marks the background state, closes out engagement time and the
 * session, and then logs the "_ab" event.
 */
package unnamed;

import android.os.Bundle;

public final class AppBackgroundTask implements Runnable {
   public final DeferredCallbackTask owner;

   public AppBackgroundTask(DeferredCallbackTask owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      DeferredCallbackTask task = this.owner;
      TimeoutCanceller callback = task.owner;
      long startTime = task.startTime;
      long endTime = task.endTime;
      // Must run on the tracker's worker thread.
      callback.tracker.checkOnWorkerThread();
      callback.tracker.logger().verbose.log("Application going to the background");
      boolean backgroundStateEnabled = callback.tracker.host.config.isEnabled(ConfigKeys.BACKGROUND_STATE_FLAG);
      boolean engagementLogged = true;
      if (backgroundStateEnabled) {
         callback.tracker.prefs().inBackground.set(true);
      }

      Bundle params = new Bundle();
      // With engagement disabled, the timer and session are left alone, but "_ab" is still logged
      // with empty params.
      if (!callback.tracker.host.config.isEngagementDisabled()) {
         callback.tracker.timeoutController.timer.cancel();
         if (callback.tracker.host.config.isEnabled(ConfigKeys.ENGAGEMENT_TIME_FLAG)) {
            EngagementTimer timer = callback.tracker.timeoutController;
            // Time since the last mark; for example, lastTimeMs 1000 and endTime 4000 give _et
            // 3000 and move the mark to 4000.
            long elapsed = endTime - timer.lastTimeMs;
            timer.lastTimeMs = endTime;
            params.putLong("_et", elapsed);
            JobHolder.putScreenParams(callback.tracker.screenService().currentScreen(true), params, true);
         } else {
            engagementLogged = false;
         }

         callback.tracker.updateSession(false, engagementLogged, endTime);
      }

      // The event is stamped with startTime, not endTime.
      callback.tracker.eventLogger().logEvent("auto", "_ab", startTime, params);
   }
}
