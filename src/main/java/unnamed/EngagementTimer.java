/*
 * Measures how long a screen has been engaged and logs that time as an engagement event. The start
 * and last-tick timestamps come from the runtime's elapsed clock. recordEngagement decides whether
 * enough time has passed, chooses which interval to report, attaches screen parameters and logs
 * the event. It then resets the start time and reschedules the timeout one hour out.
 * elapsedSinceLastTick both reads and advances the last-tick mark.
 */
package unnamed;

import android.os.Bundle;

public final class EngagementTimer {
    public final DelayedRunnable timer;
    public final HandlerController app;
    public long startTimeMs;
    public long lastTimeMs;

    public EngagementTimer(HandlerController app) {
        this.app = app;
        // Created before the start time is taken, and rescheduled each time an event is recorded.
        timer = new EngagementTimeout(this, app.runtime);
        this.startTimeMs = app.runtime.clock.elapsedMillis();
        this.lastTimeMs = startTimeMs;
    }

    /**
     * Example: with the last tick at 5000 and the clock at 7500, this returns 2500 and moves the
     * mark to 7500, so a second call right away returns about zero.
     */
    public final long elapsedSinceLastTick() {
        long currentTimeMs = app.runtime.clock.elapsedMillis();
        long elapsedTime = currentTimeMs - this.lastTimeMs;
        this.lastTimeMs = currentTimeMs;
        return elapsedTime;
    }

    public final boolean recordEngagement(boolean force, boolean requiresFreshMeasurement, long ticks) {
        long elapsedTime;
        app.verifyThread();
        app.verifyInitialized();
        // Stores the wall-clock time as the engagement time unless all three hold: the gate is
        // active, the store flag is on, and the runtime is not ready.
        if (!FeatureGate.isActive() || !app.runtime.config.isEnabled(ConfigKeys.STORE_ENGAGEMENT_TIME)
                || app.runtime.isReady()) {
            app.prefs().engagementTime.set(app.runtime.clock.currentMillis());
        }
        long elapsedTimeMs = ticks - this.startTimeMs;
        // Under 1000 ms nothing is sent unless the call is forced. Example: start 2000 and ticks
        // 2600 gives 600, which is logged and dropped; ticks 3200 gives 1200, which is sent.
        if (force || elapsedTimeMs >= 1000) {
            // With since-last-tick tracking on and no fresh measurement requested, the interval
            // runs from the last tick. Otherwise the full span since the start is reported.
            if (app.runtime.config.isEnabled(ConfigKeys.TRACK_SINCE_LAST_TICK) && !requiresFreshMeasurement) {
                if (TimingFlags.supplier.get().isEnabled()
                        && app.runtime.config.isEnabled(ConfigKeys.USE_TICK_TIME)) {
                    elapsedTime = ticks - this.lastTimeMs;
                    this.lastTimeMs = ticks;
                } else {
                    elapsedTime = elapsedSinceLastTick();
                }
            } else {
                elapsedTime = elapsedTimeMs;
            }
            app.logger().verbose.log("Recording user engagement, ms", elapsedTime);
            Bundle params = new Bundle();
            params.putLong("_et", elapsedTime);
            JobHolder.putScreenParams(app.screens().currentScreen(!app.runtime.config.isManualTracking()), params, true);
            // The fresh-measurement marker is added only with since-last-tick tracking on and
            // suppression off.
            if (app.runtime.config.isEnabled(ConfigKeys.TRACK_SINCE_LAST_TICK)
                    && !app.runtime.config.isEnabled(ConfigKeys.SUPPRESS_FRESH_ENGAGEMENT) && requiresFreshMeasurement) {
                params.putLong("_fr", 1);
            }
            if (!app.runtime.config.isEnabled(ConfigKeys.SUPPRESS_FRESH_ENGAGEMENT) || !requiresFreshMeasurement)
                app.events().logEvent("auto", "_e", params);
            // Restarts the measurement at ticks and replaces the pending timeout with a new one
            // 3600000 ms (one hour) away.
            this.startTimeMs = ticks;
            timer.cancel();
            timer.schedule(3600000L);
            return true;
        }
        app.logger().verbose.log("Screen exposed for less than 1000 ms. Event not sent. time", elapsedTimeMs);
        return false;
    }
}
