/*
 * Abstraction for anything that can accept an Android activity lifecycle callbacks object.
 */
package unnamed;

import android.app.Application;

public interface LifecycleCallbackRegistrar {
    void registerCallbacks(Application.ActivityLifecycleCallbacks lifecycleCallbacks);
}
