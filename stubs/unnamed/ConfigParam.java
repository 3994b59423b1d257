package unnamed;

/** Stand-in for the measurement SDK's internal config parameter (not rebuilt): a key and its default, which a missing value falls back to. */
public class ConfigParam {
    public final String key;
    public final Object defaultValue;

    public ConfigParam(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public Object resolve(Object value) {
        return value != null ? value : defaultValue;
    }
}
