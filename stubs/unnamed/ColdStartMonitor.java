package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;

import java.util.Map;

/** Stand-in for the Flurry SDK's cold start measure: from the process start (startTime, elapsed ms) to the first
 * activity resumed, logged as "Flurry.ColdStart" with fl.cold.start.duration and fl.cold.start.memory; its Listener
 * sees the event recorded.
 */
public final class ColdStartMonitor {
    /** The start time used when the content provider did not answer: when this class loaded. */
    public static final long DEFAULT_START_TIME = SystemClock.elapsedRealtime();
    public static final String EVENT = "Flurry.ColdStart";
    public static ColdStartMonitor instance;

    public long startTime;
    public long memory;
    public Map<String, String> extras;
    public LifecycleCallbacks callbacks;
    public Listener listener;
    public boolean measured;
    public boolean reported;

    /** Ends the measure on the first activity resumed, then stops listening to activities. */
    public final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityResumed(Activity activity) {
            if (measured) {
                return;
            }
            measured = true;
            long duration = SystemClock.elapsedRealtime() - startTime;
            extras.put("fl.cold.start.duration", Long.toString(duration));
            extras.put("fl.cold.start.memory", Long.toString(memory));
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            FlurryAgentImpl.getInstance().logEventInternal(EVENT, extras, false, true,
                    System.currentTimeMillis(), SystemClock.elapsedRealtime());
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    /** Marks the cold start reported once the agent has recorded its event, then unsubscribes. */
    public final class Listener implements RegistryListener {
        @Override
        public void onResult(String eventName) {
            if (EVENT.equals(eventName) && !reported) {
                reported = true;
                FlurryModules modules = FlurryModules.getInstance();
                if (modules != null) {
                    modules.eventRegistry.unsubscribe(this);
                }
            }
        }
    }
}
