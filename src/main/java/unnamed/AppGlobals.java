package unnamed;

/**
 * The ad library's process-wide singletons, reached through {@code AppGlobals.instance}. Written from its callers:
 * the clock (wall, elapsed and monotonic time of this device) and the state that records reported exceptions.
 */
public final class AppGlobals {
    public static final AppGlobals instance = new AppGlobals();

    public final AdsState appState = new AdsState();

    public final PermissionHelper2 permissionHelper = new PermissionHelper2();

    public final ExposureController exposure = new ExposureController();

    public final AppInfo appInfo = new AppInfo(null);

    public final AppVisibilityMonitor visibilityMonitor = new AppVisibilityMonitor();

    public final Clock clock = new Clock() {
        @Override
        public long currentTimeMillis() {
            return System.currentTimeMillis();
        }

        @Override
        public long elapsedRealtime() {
            return android.os.SystemClock.elapsedRealtime();
        }

        @Override
        public long nanoTime() {
            return System.nanoTime();
        }
    };
}
