package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * The ad library's process-wide singletons, reached through {@code AppGlobals.instance}. Written from its callers:
 * the clock (wall, elapsed and monotonic time of this device) and the state that records reported exceptions.
 */
public final class AppGlobals {
    public static final AppGlobals instance = new AppGlobals();
    public static final AppGlobals runtime = instance;
    public static final AppGlobals current = instance;

    public final SharedState sessionState = new SharedState();

    public final AdsState appState = new AdsState();

    public final PermissionHelper2 permissionHelper = new PermissionHelper2();

    public final DeviceInfo deviceInfo = new DeviceInfo();

    /** The looper the library's service clients run their callbacks on. */
    public final Provider6<android.os.Looper> network = android.os.Looper::getMainLooper;

    public final ExposureController exposure = new ExposureController();

    public final SubscriptionList subscriptions = new SubscriptionList();

    public final Tracker tracker = new Tracker();

    public final CsiReporter csiReporter = new CsiReporter();

    public AdViewFactory adFactory;

    public final CommandRunner commandRunner = new CommandRunner();

    public CommandRunner getCommandRunner() {
        return commandRunner;
    }

    public final android.os.Handler looperProvider = DeviceInfo.mainHandler;

    public final AppInfo appInfo = new AppInfo(null);

    public final ContextUtils contextUtils = new ContextUtils();

    /** Whether this app holds a permission. */
    public static final class ContextUtils {
        public boolean hasPermission(android.content.Context context, String permission) {
            return context.checkCallingOrSelfPermission(permission) == android.content.pm.PackageManager.PERMISSION_GRANTED;
        }
    }

    public final AppVisibilityMonitor visibilityMonitor = new AppVisibilityMonitor();

    public final BitmapCache bitmapCache = new BitmapCache();

    public final SettingsHost services = new SettingsHost();

    public final WebViewCompatDelegate webViewDelegate = new WebViewCompatDelegate(null);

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
