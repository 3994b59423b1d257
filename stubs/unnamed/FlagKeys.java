package unnamed;

/** Stand-in for the ads SDK's list of server-set flags (no flag server: each reads its default). */
public final class FlagKeys {
    public static final Preference<Boolean> INIT_ENABLED = new BoolFlag("gads:init:enabled", false);
    public static final Preference<Integer> MIN_VERSION = Preference.ofInt("gads:init:min_version", 0);
    public static final Preference<Long> INIT_TIMEOUT_SECONDS = Preference.ofLong("gads:init:timeout_seconds", 30L);
    public static final Preference<Boolean> CONTEST_SERVICE_ENABLED = new BoolFlag("gads:contest_service:enabled", false);
    public static final Preference<Boolean> AD_ID_IN_QUERY_ENABLED = new BoolFlag("gads:ad_id_in_query:enabled", false);
    public static final Preference<Long> AD_ID_TIMEOUT_MS = Preference.ofLong("gads:ad_id:timeout_ms", 2000L);
    public static final Preference<String> ADAPTER_NAMES = Preference.ofString("gads:adapter_versions:adapter_names", "");
    public static final Preference<Boolean> ASYNC_INIT = new BoolFlag("gads:signals:async_init", false);
    public static final Preference<String> BUNDLE_SIGNAL_FLAG = Preference.ofString("gads:adapter_versions:signal", "");
    public static final Preference<Long> bundleTimeoutMillis = Preference.ofLong("gads:bundle_signal:timeout_ms", 1000L);
    public static final Preference<Boolean> CAN_OPEN_APP_GMSG_ENABLED = new BoolFlag("gads:can_open_app_gmsg:enabled", false);
    public static final Preference<Boolean> DISABLE_SETTING = new BoolFlag("gads:signals:disabled", false);
    public static final Preference<Boolean> logAdRequests = new BoolFlag("gads:ad_inspector:log_requests", false);
    public static final Preference<Boolean> PREFETCH_TRIGGER_ENABLED = new BoolFlag("gads:prefetch_trigger:enabled", false);
    public static final Preference<Boolean> PRIMARY_SOURCE_ENABLED = new BoolFlag("gads:mobile_prefetch:enabled", false);
    public static final Preference<Boolean> SETTINGS_CACHE_ENABLED = new BoolFlag("gads:settings_cache:enabled", false);
    public static final Preference<Boolean> signalFlag = new BoolFlag("gads:signal:adshield_flag", false);
    public static final Preference<Integer> SIGNALS_MODE = Preference.ofInt("gads:signals:mode", 0);
    public static final Preference<Long> signalTimeoutMs = Preference.ofLong("gads:signals:timeout_ms", 1000L);
    public static final Preference<Boolean> TASK_SOURCE_ENABLED = new BoolFlag("gads:signal_task_source:enabled", false);
    public static final Preference<Long> TIMEOUT = Preference.ofLong("gads:signals:timeout", 1000L);
    public static final Preference<Boolean> usePrimaryExecutor = new BoolFlag("gads:executor:use_primary", false);
    public static final Preference<Boolean> useSecondaryExecutor = new BoolFlag("gads:executor:use_secondary", false);
    public static final Preference<Long> visibilityTimeout = Preference.ofLong("gads:timing:visibility_timeout_ms", 0L);
    public static final Preference<Boolean> VERSION_NAME_ENABLED = new BoolFlag("gads:version_name_signal:enabled", false);
    public static final Preference<Boolean> dynamiteClearcutEnabled = new BoolFlag("gads:clearcut_logging:enabled", false);
    public static final Preference<Boolean> firebaseAnalyticsFlag = new BoolFlag("gads:firebase_app_measurement:enabled", false);
    public static final Preference<Long> frameIntervalMs = Preference.ofLong("gads:video_stream_frame_interval_ms", 250L);

    /** Loads the flags for this context: there is no flag server, so each keeps its default. */
    public static void initialize(android.content.Context context) {
    }
    public static final Preference<Boolean> TIMEOUT_ENABLED = new BoolFlag("gads:fetch:timeout_enabled", false);
    public static final Preference<Long> TIMEOUT_SECONDS = Preference.ofLong("gads:fetch:timeout_seconds", 60L);
    public static final Preference<Boolean> FETCH_LOGGING = new BoolFlag("gads:fetch:logging", false);
    public static final Preference<Long> ASSET_TIMEOUT = Preference.ofLong("gads:http_assets_cache:timeout_ms", 1000L);
    public static final Preference<String> cookieUrl = Preference.ofString("gads:cookie:url", "");
    public static final Preference<Boolean> includeResponseInfo = new BoolFlag("gads:response_info:include", false);
    public static final Preference<Boolean> bannerFlag = new BoolFlag("gads:banner_callback_on_main_thread:enabled", false);
    public static final Preference<String> engineFlag = Preference.ofString("gads:js_engine_script_url", "");
    public static final Preference<Boolean> lifecycleForwardingEnabled = new BoolFlag("gads:ad_view_lifecycle_forwarding:enabled", false);
    public static final Preference<Boolean> appOpenCallbackFlag = new BoolFlag("gads:app_open_callback_on_main_thread:enabled", false);
    public static final Preference<Boolean> rewardedCallbackFlag = new BoolFlag("gads:rewarded_callback_on_main_thread:enabled", false);
    public static final Preference<Boolean> arCoreEnabled = new BoolFlag("gads:ar_core_signal:enabled", false);
    public static final Preference<String> PROPERTY_KEYS = Preference.ofString("gads:system_property_keys", "");
    public static final Preference<Integer> PROPERTY_MIN_SDK = Preference.ofInt("gads:system_property_min_sdk", 0);
    public static final Preference<Boolean> D2 = new BoolFlag("gads:http_request_timeout:enabled", false);
    public static final Preference<Integer> E2 = Preference.ofInt("gads:http_request_timeout_seconds", 10);
    public static final Preference<Boolean> skipNetworkType = new BoolFlag("gads:network_type_signal:disabled", false);
    public static final Preference<Boolean> viewScanFlag = new BoolFlag("gads:web_view_scan:enabled", false);
    public static final Preference<String> webViewUrl = Preference.ofString("gads:native_engine_url", "about:blank");
    public static final Preference<Boolean> viewTrackingEnabled = new BoolFlag("gads:active_view:enabled", false);
    public static final Preference<Boolean> skipLifecycleListener = new BoolFlag("gads:lifecycle_listener:skip", false);
    public static final Preference<Boolean> DISABLE_SHOW_LISTENER_START = new BoolFlag("gads:show_listener_start:disabled", false);
    public static final Preference<Boolean> delayedStartEnabled = new BoolFlag("gads:delayed_start:enabled", false);
    public static final Preference<Integer> rewardedFlag = Preference.ofInt("gads:rewarded:mode", 0);
    public static final Preference<Boolean> SHARED_SCREEN_RECEIVER = new BoolFlag("gads:screen_receiver:shared", false);
    public static final Preference<Integer> signalsTimeoutSeconds = Preference.ofInt("gads:signals:timeout_seconds", 10);
    public static final Preference<Boolean> availableStorageEnabled = new BoolFlag("gads:available_storage:enabled", false);
    public static final Preference<Integer> requestTimeoutSeconds = Preference.ofInt("gads:request:timeout_seconds", 60);
}
