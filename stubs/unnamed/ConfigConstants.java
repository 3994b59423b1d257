package unnamed;

/** Stand-in for a measurement SDK internal (not rebuilt): names of server-set measurement settings. */
public final class ConfigConstants {
    public static final String CONFIG_KEY = "measurement.config.cache_time";
    public static final String EVENT_EXPIRY = "measurement.event_expiry_time";

    private ConfigConstants() {
    }
}
