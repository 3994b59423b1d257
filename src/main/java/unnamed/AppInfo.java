package unnamed;

import android.content.Context;

/**
 * The ad library's view of the host app: the context it runs in. Written from its callers (RequestedPermissionsTask
 * reads the context); nothing in the first commit creates one yet.
 */
public final class AppInfo {
    public final Context context;
    public final Context loggerContext = null;
    public final Object loggerConfig = null;

    public AppInfo(Context context) {
        this.context = context;
    }
}
