package unnamed;

/** Stand-in for the ads SDK's list of server-set flags (no flag server: each reads its default). */
public final class FlagKeys {
    public static final Preference<Boolean> INIT_ENABLED = new BoolFlag("gads:init:enabled", false);
    public static final Preference<Integer> MIN_VERSION = Preference.ofInt("gads:init:min_version", 0);
    public static final Preference<Long> INIT_TIMEOUT_SECONDS = Preference.ofLong("gads:init:timeout_seconds", 30L);
    public static final Preference<Boolean> TIMEOUT_ENABLED = new BoolFlag("gads:fetch:timeout_enabled", false);
    public static final Preference<Long> TIMEOUT_SECONDS = Preference.ofLong("gads:fetch:timeout_seconds", 60L);
    public static final Preference<Boolean> FETCH_LOGGING = new BoolFlag("gads:fetch:logging", false);
    public static final Preference<Long> ASSET_TIMEOUT = Preference.ofLong("gads:http_assets_cache:timeout_ms", 1000L);
    public static final Preference<String> cookieUrl = Preference.ofString("gads:cookie:url", "");
    public static final Preference<Boolean> includeResponseInfo = new BoolFlag("gads:response_info:include", false);
}
