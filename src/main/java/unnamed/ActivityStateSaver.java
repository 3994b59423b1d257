/*
 * Forwards a saved-state event: it holds an activity and the bundle being saved, and each
 * registerCallbacks call hands both to the given lifecycle callbacks' onActivitySaveInstanceState,
 * so the same pair can be replayed to any listener.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityStateSaver implements LifecycleCallbackRegistrar {

    public final Activity activity;
    public final Bundle savedState;

    public ActivityStateSaver(Activity activity, Bundle savedState) {
        this.activity = activity;
        this.savedState = savedState;
    }

    @Override
    public final void registerCallbacks(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        activityLifecycleCallbacks.onActivitySaveInstanceState(this.activity, this.savedState);
    }
}
