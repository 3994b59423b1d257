/*
 * Adapts one Activity to a callback target: registerCallbacks does not register anything, it
 * passes the stored activity straight to onActivityDestroyed of the given callbacks.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

public final class ActivityDestroyer implements LifecycleCallbackRegistrar {
    public final Activity activity;

    public ActivityDestroyer(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void registerCallbacks(Application.ActivityLifecycleCallbacks callbacks) {
        callbacks.onActivityDestroyed(activity);
    }
}
