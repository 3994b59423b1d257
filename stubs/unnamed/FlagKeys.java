package unnamed;

/** Stand-in for the ads SDK's list of server-set flags (no flag server: each reads its default). */
public final class FlagKeys {
    public static final Preference<Boolean> INIT_ENABLED = new BoolFlag("gads:init:enabled", false);
    public static final Preference<Integer> MIN_VERSION = Preference.ofInt("gads:init:min_version", 0);
    public static final Preference<Long> INIT_TIMEOUT_SECONDS = Preference.ofLong("gads:init:timeout_seconds", 30L);
    public static final Preference<Boolean> viewTrackingEnabled = new BoolFlag("gads:active_view:enabled", false);
    public static final Preference<Boolean> skipLifecycleListener = new BoolFlag("gads:lifecycle_listener:skip", false);
    public static final Preference<Boolean> DISABLE_SHOW_LISTENER_START = new BoolFlag("gads:show_listener_start:disabled", false);
    public static final Preference<Boolean> delayedStartEnabled = new BoolFlag("gads:delayed_start:enabled", false);
    public static final Preference<Integer> rewardedFlag = Preference.ofInt("gads:rewarded:mode", 0);
    public static final Preference<Boolean> SHARED_SCREEN_RECEIVER = new BoolFlag("gads:screen_receiver:shared", false);
    public static final Preference<Integer> signalsTimeoutSeconds = Preference.ofInt("gads:signals:timeout_seconds", 10);
    public static final Preference<Boolean> availableStorageEnabled = new BoolFlag("gads:available_storage:enabled", false);
    public static final Preference<Integer> requestTimeoutSeconds = Preference.ofInt("gads:request:timeout_seconds", 60);

    /** Loads the flags for this context: there is no flag server, so each keeps its default. */
    public static void initialize(android.content.Context context) {
    }
}
