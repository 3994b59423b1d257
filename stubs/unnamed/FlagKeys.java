/*
 * Gives each flag a name and a default as a static constant, set up when the class first loads;
 * booleans are built as BoolFlag, and the other flags come from Preference factories. initialize
 * has an empty body, so the context it is given is ignored.
 */
package unnamed;

/** Stand-in for the ads SDK's list of server-set flags (no flag server: each reads its default). */
public final class FlagKeys {
    public static final Preference<Boolean> INIT_ENABLED = new BoolFlag("INIT_ENABLED", false);
    public static final Preference<Integer> MIN_VERSION = Preference.ofInt("MIN_VERSION", 0);
    public static final Preference<Long> INIT_TIMEOUT_SECONDS = Preference.ofLong("INIT_TIMEOUT_SECONDS", 30L);
    public static final Preference<Boolean> CONTEST_SERVICE_ENABLED = new BoolFlag("CONTEST_SERVICE_ENABLED", false);
    public static final Preference<Boolean> AD_ID_IN_QUERY_ENABLED = new BoolFlag("AD_ID_IN_QUERY_ENABLED", false);
    public static final Preference<Long> AD_ID_TIMEOUT_MS = Preference.ofLong("AD_ID_TIMEOUT_MS", 2000L);
    public static final Preference<String> ADAPTER_NAMES = Preference.ofString("ADAPTER_NAMES", "");
    public static final Preference<Boolean> ASYNC_INIT = new BoolFlag("ASYNC_INIT", false);
    public static final Preference<String> BUNDLE_SIGNAL_FLAG = Preference.ofString("BUNDLE_SIGNAL_FLAG", "");
    public static final Preference<Long> bundleTimeoutMillis = Preference.ofLong("bundleTimeoutMillis", 1000L);
    public static final Preference<Boolean> CAN_OPEN_APP_GMSG_ENABLED = new BoolFlag("CAN_OPEN_APP_GMSG_ENABLED", false);
    public static final Preference<Boolean> DISABLE_SETTING = new BoolFlag("DISABLE_SETTING", false);
    public static final Preference<Boolean> logAdRequests = new BoolFlag("logAdRequests", false);
    public static final Preference<Boolean> PREFETCH_TRIGGER_ENABLED = new BoolFlag("PREFETCH_TRIGGER_ENABLED", false);
    public static final Preference<Boolean> PRIMARY_SOURCE_ENABLED = new BoolFlag("PRIMARY_SOURCE_ENABLED", false);
    public static final Preference<Boolean> SETTINGS_CACHE_ENABLED = new BoolFlag("SETTINGS_CACHE_ENABLED", false);
    public static final Preference<Boolean> signalFlag = new BoolFlag("signalFlag", false);
    public static final Preference<Integer> SIGNALS_MODE = Preference.ofInt("SIGNALS_MODE", 0);
    public static final Preference<Long> signalTimeoutMs = Preference.ofLong("signalTimeoutMs", 1000L);
    public static final Preference<Boolean> TASK_SOURCE_ENABLED = new BoolFlag("TASK_SOURCE_ENABLED", false);
    public static final Preference<Long> TIMEOUT = Preference.ofLong("TIMEOUT", 1000L);
    public static final Preference<Boolean> usePrimaryExecutor = new BoolFlag("usePrimaryExecutor", false);
    public static final Preference<Boolean> useSecondaryExecutor = new BoolFlag("useSecondaryExecutor", false);
    public static final Preference<Long> visibilityTimeout = Preference.ofLong("visibilityTimeout", 0L);
    public static final Preference<Boolean> VERSION_NAME_ENABLED = new BoolFlag("VERSION_NAME_ENABLED", false);
    public static final Preference<Boolean> dynamiteClearcutEnabled = new BoolFlag("dynamiteClearcutEnabled", false);
    public static final Preference<Boolean> firebaseAnalyticsFlag = new BoolFlag("firebaseAnalyticsFlag", false);
    public static final Preference<Long> frameIntervalMs = Preference.ofLong("frameIntervalMs", 250L);

    /** Loads the flags for this context: there is no flag server, so each keeps its default. */
    public static void initialize(android.content.Context context) {
    }
    public static final Preference<Boolean> TIMEOUT_ENABLED = new BoolFlag("TIMEOUT_ENABLED", false);
    public static final Preference<Long> TIMEOUT_SECONDS = Preference.ofLong("TIMEOUT_SECONDS", 60L);
    public static final Preference<Boolean> FETCH_LOGGING = new BoolFlag("FETCH_LOGGING", false);
    public static final Preference<Long> ASSET_TIMEOUT = Preference.ofLong("ASSET_TIMEOUT", 1000L);
    public static final Preference<String> cookieUrl = Preference.ofString("cookieUrl", "");
    public static final Preference<Boolean> includeResponseInfo = new BoolFlag("includeResponseInfo", false);
    public static final Preference<Boolean> bannerFlag = new BoolFlag("bannerFlag", false);
    public static final Preference<String> engineFlag = Preference.ofString("engineFlag", "");
    public static final Preference<Boolean> lifecycleForwardingEnabled = new BoolFlag("lifecycleForwardingEnabled", false);
    public static final Preference<Boolean> appOpenCallbackFlag = new BoolFlag("appOpenCallbackFlag", false);
    public static final Preference<Boolean> rewardedCallbackFlag = new BoolFlag("rewardedCallbackFlag", false);
    public static final Preference<Boolean> arCoreEnabled = new BoolFlag("arCoreEnabled", false);
    public static final Preference<String> PROPERTY_KEYS = Preference.ofString("PROPERTY_KEYS", "");
    public static final Preference<Integer> PROPERTY_MIN_SDK = Preference.ofInt("PROPERTY_MIN_SDK", 0);
    public static final Preference<String> requestSourceKeys = Preference.ofString("requestSourceKeys", "");
    public static final Preference<Boolean> httpTimeoutEnabled = new BoolFlag("httpTimeoutEnabled", false);
    public static final Preference<Integer> httpTimeoutSeconds = Preference.ofInt("httpTimeoutSeconds", 10);
    public static final Preference<Boolean> skipNetworkType = new BoolFlag("skipNetworkType", false);
    public static final Preference<Boolean> viewScanFlag = new BoolFlag("viewScanFlag", false);
    public static final Preference<String> webViewUrl = Preference.ofString("webViewUrl", "about:blank");
    public static final Preference<Boolean> viewTrackingEnabled = new BoolFlag("viewTrackingEnabled", false);
    public static final Preference<Boolean> skipLifecycleListener = new BoolFlag("skipLifecycleListener", false);
    public static final Preference<Boolean> DISABLE_SHOW_LISTENER_START = new BoolFlag("DISABLE_SHOW_LISTENER_START", false);
    public static final Preference<Boolean> delayedStartEnabled = new BoolFlag("delayedStartEnabled", false);
    public static final Preference<Integer> rewardedFlag = Preference.ofInt("rewardedFlag", 0);
    public static final Preference<Boolean> SHARED_SCREEN_RECEIVER = new BoolFlag("SHARED_SCREEN_RECEIVER", false);
    public static final Preference<Integer> signalsTimeoutSeconds = Preference.ofInt("signalsTimeoutSeconds", 10);
    public static final Preference<Boolean> availableStorageEnabled = new BoolFlag("availableStorageEnabled", false);
    public static final Preference<Integer> requestTimeoutSeconds = Preference.ofInt("requestTimeoutSeconds", 60);
}
