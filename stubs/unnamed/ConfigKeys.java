package unnamed;

import java.util.Collections;
import java.util.List;

/** Stand-in for a Firebase measurement SDK internal (not rebuilt): the config flag names a tracker asks about. */
public final class ConfigKeys {
    public static final String AUDIENCE_DEDUPE_FLAG = "audience_dedupe";
    /** The registered flag keys (none here); flag suppliers read them first to load this class. */
    public static final List<String> keys = Collections.emptyList();
    public static final List<String> entries = keys;
    public static final List<String> KEYS = keys;
    public static final List<String> ALL_FLAGS = keys;
    public static final ConfigParam DOUBLE_SETTING = new ConfigParam("measurement.double_setting", 0.0);

    private ConfigKeys() {
    }
}
