/*
 * Holds measurement flag names as string constants; every list alias points to the same empty
 * list, and DOUBLE_SETTING is built from its name and 0.0.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** Stand-in for a Firebase measurement SDK internal (not rebuilt): the config flag names a tracker asks about. */
public final class ConfigKeys {
    public static final String AUDIENCE_DEDUPE_FLAG = "audience_dedupe";
    public static final String BACKGROUND_STATE_FLAG = "measurement.background_state";
    public static final String ENGAGEMENT_TIME_FLAG = "measurement.engagement_time";
    public static final String STORAGE_CONSENT_CHECK = "measurement.storage_consent_check";
    public static final String DESCRIPTOR_UPDATE = "measurement.descriptor_update";
    public static final String defaultEventParams = "measurement.default_event_params";
    public static final String STORE_ENGAGEMENT_TIME = "measurement.store_engagement_time";
    public static final String TRACK_SINCE_LAST_TICK = "measurement.track_since_last_tick";
    public static final String USE_TICK_TIME = "measurement.use_tick_time";
    public static final String SUPPRESS_FRESH_ENGAGEMENT = "measurement.suppress_fresh_engagement";
    public static final String PAUSED_FLAG = "measurement.paused_flag";
    public static final String SETTINGS_KEY = "measurement.settings";
    public static final String TIMEOUT_FLAG = "measurement.timeout_flag";
    /** The registered flag keys (none here); flag suppliers read them first to load this class. */
    public static final List<String> keys = Collections.emptyList();
    public static final List<String> entries = keys;
    public static final List<String> KEYS = keys;
    public static final List<String> ALL_FLAGS = keys;
    public static final List<String> all = keys;
    public static final String releaseIdleWorkers = "measurement.release_idle_workers";
    public static final ConfigParam DOUBLE_SETTING = new ConfigParam("measurement.double_setting", 0.0);

    private ConfigKeys() {
    }
}
