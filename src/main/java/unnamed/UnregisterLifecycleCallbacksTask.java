/*
 * Holds an application and one lifecycle callbacks object, and removes those callbacks from the
 * application when run. As a Runnable, the removal can be handed to an executor or handler rather
 * than done inline.
 */
package unnamed;

import android.app.Application;

public class UnregisterLifecycleCallbacksTask implements Runnable {

    public final Application application;
    public final Application.ActivityLifecycleCallbacks callbacks;

    public UnregisterLifecycleCallbacksTask(Application application, Application.ActivityLifecycleCallbacks callbacks) {
        this.application = application;
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        this.application.unregisterActivityLifecycleCallbacks(this.callbacks);
    }
}
