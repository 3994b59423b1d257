package unnamed;

import android.content.Context;

/**
 * Stand-in for the ad SDK's (AdColony's) controller: the app context, the requests waiting for the
 * web view's user agent, its log, its registry of views and its error log. No ad controller runs.
 */
public class AdColonyController {
    public Context context;
    public PendingRequests pendingRequests;
    public final ViewRegistry viewRegistry = new ViewRegistry();
    private final Logger controllerLog = new Logger();

    public Logger getLogger() {
        return controllerLog;
    }

    public ViewRegistry getViewRegistry() {
        return viewRegistry;
    }

    public Logger getErrorLog() {
        return getLogger();
    }

    /** Views handed out by handle; nothing is held here. */
    public static class ViewRegistry {
        public void release(int handle) {
        }
    }
}
