package unnamed;

import android.content.Context;

/**
 * The ad library's view of the host app: the context it runs in. Written from its callers (RequestedPermissionsTask
 * reads the context); nothing in the first commit creates one yet.
 */
public final class AppInfo {
    public final Context context;
    /** The context and settings the error logger is asked for with. */
    public Context loggerContext;
    public Object loggerConfig;

    public AppInfo(Context context) {
        this.context = context;
    }
}
