package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

// Stand-in for an internal of the ads SDK: the web-view signal collector, with the queue of its
// pending tasks; no web view collects signals here, so every signal is empty.
public class TaskDispatcher implements SignalProvider {
    public final Object lock = new Object();
    public final Reporter logger = new Reporter();
    public boolean running;

    public static TaskDispatcher create(String appId, Context context, boolean enabled) {
        return new TaskDispatcher();
    }

    /** Runs the pending tasks; none is queued here. */
    public static void drain(TaskDispatcher dispatcher) {
    }

    @Override
    public String collectSignals(Context appContext, String gmsCoreVersion, View view, Activity activity) {
        return "";
    }

    @Override
    public String collectSignalsWithoutActivity(Context appContext, String gmsCoreVersion, View view) {
        return "";
    }

    @Override
    public String getViewSignals(Context appContext, View view, Activity activity) {
        return "";
    }

    @Override
    public String querySignals(Context appContext) {
        return "";
    }

    @Override
    public void reportMotion(MotionEvent event) {
    }

    @Override
    public void reportPosition(int x, int y, int button) {
    }

    @Override
    public void reportView(View view) {
    }

    /** Where a failed task is reported (by event code); nothing is sent. */
    public static class Reporter {
        public void report(int code, long duration, Throwable error) {
        }
    }
}
