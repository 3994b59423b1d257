package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

// Stand-in for an internal of the ads SDK's ad-shield signal client: the native signal
// collector, with the process-wide state its factory sets up once; no signals are collected here.
public class AdShieldSignalCollector implements SignalProvider {
    public static boolean initialized;
    public static long startTimeSeconds;
    public static Object client;
    public static ExecutorService startExecutor;
    public static AdShieldFileHandler fileHandler;
    public static boolean v;

    public final Context context;
    public final String publisherCode;

    public AdShieldSignalCollector(Context context, String publisherCode, boolean adIdAllowed, int timeoutMillis) {
        this.context = context;
        this.publisherCode = publisherCode;
    }

    /** Whether the app is debuggable or the SDK offline (none here). */
    public static Object o(Context context, boolean offline) {
        return null;
    }

    /** Whether the signal client may start within the timeout (never here). */
    public static boolean mayStart(int timeoutMillis) {
        return false;
    }

    /** The tasks that fill a signal message (none here). */
    public List<Callable<Void>> createSignalTasks(AdShieldTaskContext config, Context context, AdShieldSignalMessage.Builder builder, AdShieldTaskExtras extra) {
        return new ArrayList<>();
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
}
