package unnamed;

/** Stand-in for a Firebase measurement SDK internal (not rebuilt): the config flag names a tracker asks about. */
public final class ConfigKeys {
    public static final String AUDIENCE_DEDUPE_FLAG = "audience_dedupe";
    public static final java.util.List<Object> keys = new java.util.ArrayList<>();
    public static final java.util.List<Object> KEYS = keys;

    private ConfigKeys() {
    }
}
