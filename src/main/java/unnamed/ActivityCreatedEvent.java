/*
 * Captures an activity and its saved-state bundle so that its creation can be replayed later to
 * whatever lifecycle callback is passed to registerCallbacks.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityCreatedEvent implements LifecycleCallbackRegistrar {
    public final Activity activity;
    public final Bundle savedState;

    public ActivityCreatedEvent(Activity activity, Bundle savedState) {
        this.activity = activity;
        this.savedState = savedState;
    }

    @Override
    public final void registerCallbacks(Application.ActivityLifecycleCallbacks callback) {
        // Only the creation event is replayed; no other lifecycle method is called on the
        // callback.
        callback.onActivityCreated(activity, savedState);
    }
}
