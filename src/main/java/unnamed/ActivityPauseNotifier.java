/*
 * Adapter that, when handed a lifecycle callbacks object, immediately reports onActivityPaused for
 * the activity captured at construction instead of registering anything.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

public final class ActivityPauseNotifier implements LifecycleCallbackRegistrar {
    public final Activity activity;

    public ActivityPauseNotifier(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void registerCallbacks(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        activityLifecycleCallbacks.onActivityPaused(this.activity);
    }
}
