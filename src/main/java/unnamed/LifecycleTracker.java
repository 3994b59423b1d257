/*
 * Keeps the AdOwner's session flags in step with activity lifecycle events and records the current
 * activity in AppState. Created and resumed activate the session when it is inactive. On resume
 * the tracker also delivers any held messages and then may start Navigator. Paused clears the
 * foreground flag. Started, stopped, save-state and destroyed do nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.ScheduledExecutorService;

/** rastreia o ciclo de vida das atividades da aplicacao  */
public class LifecycleTracker implements Application.ActivityLifecycleCallbacks {

    public final AdOwner app;

    public LifecycleTracker(AdOwner app) {
        this.app = app;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        if (!app.session.active) {
            app.session.activate(true);
        }

        AppState.setActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        // resumed is set and the activity is recorded before any early return, so AppState stays
        // current even when the rest is skipped.
        AppState.resumed = true;
        AppState.setActivity(activity);
        TimerHolder timerHolder = app.getSessionManager().timerHolder;
        Context currentActivity = AppState.getContext();
        // Sai se a sessao ja esta em primeiro plano e a atividade atual ainda nao esta visivel
        if (currentActivity != null
                && app.session.inForeground
                && currentActivity instanceof BaseActivity2
                && !((BaseActivity2) currentActivity).visible) {
            return;
        }
        AppState.setActivity(activity);
        // Sends the held message's reply once and then clears it, so a later resume does not send
        // it again.
        if (app.pendingMessage != null) {
            app.pendingMessage.reply(app.pendingMessage.payload).send();
            app.pendingMessage = null;
        }
        app.inBackground = false;
        app.session.inForeground = true;
        app.session.stateChanged = true;
        app.session.ending = false;
        // Reactivation here needs both the restartOnResume option and a session that is inactive.
        if (app.restartOnResume && !app.session.active) {
            app.session.activate(true);
        }

        PendingMessages messages = app.pendingMessages;
        if (messages.message != null) {
            messages.send(messages.message);
            messages.message = null;
        }
        // A live executor, meaning one that is neither shut down nor terminated, means the timer
        // is still running, so Navigator is not started again. A missing holder or executor lets
        // the start go ahead.
        if (timerHolder != null) {
            ScheduledExecutorService executor = timerHolder.executor;
            if (executor != null) {
                if (!executor.isShutdown() && !timerHolder.executor.isTerminated()) {
                    return;
                }
            }
        }
        Navigator.start(activity, AppState.getOwner().options);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        AppState.resumed = false;
        // stateChanged is set on pause as well as on resume, so a change is recorded in both
        // directions.
        app.session.inForeground = false;
        app.session.stateChanged = true;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
