package unnamed;

import android.content.Context;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * The ad library's view of the host app: the context it runs in, its version and build, and the
 * settings its error and CSI reporters are handed. Written from its callers (RequestedPermissionsTask
 * reads the context, CsiReporterConfigTask the version and build); nothing in the first commit creates one yet.
 */
public final class AppInfo {
    public final Context context;
    public VersionInfo versionInfo;
    public final Object lock = new Object();
    public final BuildInfo buildInfo = new BuildInfo();
    public String appVersion;
    public Object settings;
    public Object settingsHolder;
    /** The context and settings the error logger is asked for with. */
    public Context loggerContext;
    public Object loggerConfig;

    public AppInfo(Context context) {
        this.context = context;
    }

    public static final class BuildInfo {
        public String buildId;
    }
}
