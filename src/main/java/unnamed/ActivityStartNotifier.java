/*
 * Delivers an activity-started event for the stored activity to whichever lifecycle callbacks
 * object is passed to registerCallbacks.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

public final class ActivityStartNotifier implements LifecycleCallbackRegistrar {

    public final Activity activity;

    public ActivityStartNotifier(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void registerCallbacks(Application.ActivityLifecycleCallbacks callbacks) {
        callbacks.onActivityStarted(activity);
    }
}
