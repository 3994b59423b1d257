/*
 * Adapts one stored activity to the registrar interface. When given a set of lifecycle callbacks,
 * it reports that activity to them as resumed right away.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

public final class ActivityResumeDispatcher implements LifecycleCallbackRegistrar {
    public final Activity activity;

    public ActivityResumeDispatcher(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void registerCallbacks(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        activityLifecycleCallbacks.onActivityResumed(this.activity);
    }
}
