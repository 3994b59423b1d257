package unnamed;

/** Stand-in for the ads SDK's list of server-set flags (no flag server: each reads its default). */
public final class FlagKeys {
    public static final Preference<Boolean> INIT_ENABLED = new BoolFlag("gads:init:enabled", false);
    public static final Preference<Integer> MIN_VERSION = Preference.ofInt("gads:init:min_version", 0);
    public static final Preference<Long> INIT_TIMEOUT_SECONDS = Preference.ofLong("gads:init:timeout_seconds", 30L);
    public static final Preference<Boolean> VERSION_NAME_ENABLED = new BoolFlag("gads:version_name_signal:enabled", false);
    public static final Preference<Boolean> dynamiteClearcutEnabled = new BoolFlag("gads:clearcut_logging:enabled", false);
    public static final Preference<Boolean> firebaseAnalyticsFlag = new BoolFlag("gads:firebase_app_measurement:enabled", false);
    public static final Preference<Long> frameIntervalMs = Preference.ofLong("gads:video_stream_frame_interval_ms", 250L);

    /** Loads the flags for this context: there is no flag server, so each keeps its default. */
    public static void initialize(android.content.Context context) {
    }
}
