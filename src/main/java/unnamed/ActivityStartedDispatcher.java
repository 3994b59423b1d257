/*
 * Replays an activity-started event: it holds one Activity and, when asked to register callbacks,
 * immediately calls onActivityStarted on the given callbacks with that activity.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

public final class ActivityStartedDispatcher implements LifecycleCallbackRegistrar
{
    public final Activity activity;

    public ActivityStartedDispatcher(final Activity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void registerCallbacks(Application.ActivityLifecycleCallbacks callbacks)
    {
        callbacks.onActivityStarted(this.activity);
    }
}
