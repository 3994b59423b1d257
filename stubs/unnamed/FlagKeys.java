package unnamed;

/** Stand-in for the ads SDK's list of server-set flags (no flag server: each reads its default). */
public final class FlagKeys {
    public static final Preference<Boolean> INIT_ENABLED = new BoolFlag("gads:init:enabled", false);
    public static final Preference<Integer> MIN_VERSION = Preference.ofInt("gads:init:min_version", 0);
    public static final Preference<Long> INIT_TIMEOUT_SECONDS = Preference.ofLong("gads:init:timeout_seconds", 30L);
    public static final Preference<Boolean> CONTEST_SERVICE_ENABLED = new BoolFlag("gads:contest_service:enabled", false);
}
