/*
 * Delays starting a StartableSet until an ad outcome or a timeout, depending on settings.adMode.
 * With the delayed-start flag on and adMode 2, startTimeout either starts at once when timeout is
 * 0 or attaches a ResultCallback to resultFuture and schedules a StartTimeoutRunnable. onAdSuccess
 * and onAdFailure complete that future at most once and cancel the timer. With adMode 0 or 1 the
 * set is started when the ad closes instead.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedAdLoader implements RewardedVideoListener3, PushListener, RewardedVideoCompletedListener, StartTimeoutListener {
    public final StartableSet listener;

    public final ScheduledExecutorService scheduler;
    public final Executor executor;
    public final AdConfig2 settings;

    /**
     * Completed once, by whichever of onAdSuccess or onAdFailure runs first; later calls return
     * early because isDone is checked under the lock.
     */
    public SettableValueFuture<Boolean> resultFuture = new SettableValueFuture<>();
    public ScheduledFuture<?> timeoutTask;

    public DelayedAdLoader(StartableSet listener, AdConfig2 settings, ScheduledExecutorService scheduler, Executor executor) {
        this.listener = listener;
        this.settings = settings;
        this.scheduler = scheduler;
        this.executor = executor;
    }

    @Override
    public final void startTimeout() {
        Preference<Boolean> flagKey = FlagKeys.delayedStartEnabled;

        // Example: flag true, adMode 2, timeout 1500 schedules the timeout task 1500 ms later;
        // timeout 0 starts at once and skips both the future callback and the timer.
        boolean enabled = AppConfig.config.flags.get(flagKey).booleanValue();
        if (enabled && settings.adMode == 2) {
            if (settings.timeout == 0) {
                listener.start();
                return;
            }
            // The callback is attached before the timer is scheduled and runs on executor.
            resultFuture.addListener(new FutureCallbackRunnable<>(resultFuture, new ResultCallback(this)), executor);

            timeoutTask = scheduler.schedule(
                    new StartTimeoutRunnable(this),
                    settings.timeout,
                    TimeUnit.MILLISECONDS);
        }
    }

    @Override
    public final void onAdStarted() {

    }


    @Override
    public final void onRewardedVideoShown(Presenter presenter, String s, String s1) {

    }

    @Override
    public final void onAdFailed() {
    }

    @Override
    public final synchronized void onAdSuccess() {
        if (resultFuture.isDone()) {
            return;
        }
        // timeoutTask is still null when startTimeout has not scheduled one, such as with the flag
        // off or a timeout of 0.
        if (timeoutTask != null) {
            timeoutTask.cancel(true);
        }
        resultFuture.set(true);
    }

    @Override
    public final void onRewardedVideoCompleted() {

    }

    @Override
    public final void onAdLoaded() {

    }

    @Override
    public final void onAdClosed() {
        if (settings.adMode == 0 || settings.adMode == 1) {
            listener.start();
        }
    }

    @Override
    public final void onAdClicked() {

    }

    @Override
    public final void onAdClicked2() {

    }

    @Override
    public final synchronized void onAdFailure(ResponseInfoParcel responseInfoParcel) {
        if (resultFuture.isDone()) {
            return;
        }
        if (timeoutTask != null) {
            timeoutTask.cancel(true);
        }
        // A plain Exception with no message; the response info is not passed on.
        resultFuture.setException(new Exception());
    }

}
