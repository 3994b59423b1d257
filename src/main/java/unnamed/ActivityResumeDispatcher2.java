/*
 * Forwards a stored activity to a lifecycle callbacks object as a resume event: registerCallbacks
 * calls onActivityResumed with the activity captured at construction.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

public final class ActivityResumeDispatcher2 implements LifecycleCallbackRegistrar {
    public final Activity activity;

    public ActivityResumeDispatcher2(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void registerCallbacks(Application.ActivityLifecycleCallbacks callbacks) {
        callbacks.onActivityResumed(this.activity);
    }
}
