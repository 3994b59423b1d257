package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/** Stand-in for the Flurry SDK (analytics, not rebuilt): its app state provider.
 * Publishes a StatePair each time the app moves between foreground (an activity started) and
 * background (none started).
 */
public final class LifecycleProvider extends BaseProvider<StatePair> {
    public int startedActivities;
    public ProcessImportance state = ProcessImportance.BACKGROUND;

    public LifecycleProvider() {
        super("AppStateChangeProvider");
        Context context = AppContext.context;
        // Without an Application context no change is ever published.
        if (context instanceof Application) {
            ((Application) context).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityStarted(Activity activity) {
                    startedActivities++;
                    moveTo(ProcessImportance.FOREGROUND);
                }

                @Override
                public void onActivityStopped(Activity activity) {
                    startedActivities = Math.max(0, startedActivities - 1);
                    if (startedActivities == 0) {
                        moveTo(ProcessImportance.BACKGROUND);
                    }
                }

                @Override
                public void onActivityCreated(Activity activity, Bundle bundle) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                }
            });
        }
    }

    public void moveTo(ProcessImportance next) {
        if (next != state) {
            StatePair change = new StatePair(state, next);
            state = next;
            notifyObservers(change);
        }
    }
}
