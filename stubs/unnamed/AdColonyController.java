package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ad SDK's (AdColony's) controller: the app context, the requests waiting for the
 * web view's user agent, its log, its registry of views and its error log. No ad controller runs.
 */
public class AdColonyController {
    public Context context;
    public PendingRequests pendingRequests;
    public final Logger logger = new Logger();
    public final ViewRegistry viewRegistry = new ViewRegistry();

    public Logger getLogger() {
        return logger;
    }

    public ViewRegistry getViewRegistry() {
        return viewRegistry;
    }

    public Logger getErrorLog() {
        return logger;
    }

    /** Writes the service's messages to the Android log. */
    public static class Logger {
        public void log(int level, int type, String message, boolean toConsole) {
            Log.d("AdColony", message);
        }

        public void log(String type, String message) {
            Log.d("AdColony", type + ": " + message);
        }

        public void report(String type, String message) {
            log(type, message);
        }
    }

    /** Views handed out by handle; nothing is held here. */
    public static class ViewRegistry {
        public void release(int handle) {
        }
    }
}
