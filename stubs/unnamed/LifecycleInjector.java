package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;

// Stand-in for an AndroidX or Material Components internal that the first commit's widget copies call.
/**
 * Keeps a BaseActivity3's lifecycle registry in step with the activity's own callbacks.
 */
public final class LifecycleInjector {

    private LifecycleInjector() {
    }

    public static void inject(Activity activity) {
        // Only a BaseActivity3 on API 29 or higher is tracked; below 29 this stub does nothing,
        // unlike AndroidX, which adds a reporting fragment there so that the registry still moves.
        if (!(activity instanceof BaseActivity3) || Build.VERSION.SDK_INT < 29) {
            return;
        }
        final LifecycleStateRegistry registry = ((BaseActivity3) activity).lifecycleRegistry;
        activity.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityPostCreated(Activity a, Bundle savedInstanceState) {
                registry.setState(Lifecycle.LifecycleState.CREATED);
            }

            @Override
            public void onActivityPostStarted(Activity a) {
                registry.setState(Lifecycle.LifecycleState.STARTED);
            }

            @Override
            public void onActivityPostResumed(Activity a) {
                registry.setState(Lifecycle.LifecycleState.RESUMED);
            }

            @Override
            public void onActivityPrePaused(Activity a) {
                registry.setState(Lifecycle.LifecycleState.STARTED);
            }

            @Override
            public void onActivityPreStopped(Activity a) {
                registry.setState(Lifecycle.LifecycleState.CREATED);
            }

            @Override
            public void onActivityPreDestroyed(Activity a) {
                registry.setState(Lifecycle.LifecycleState.DESTROYED);
            }

            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
            }
        });
    }
}
