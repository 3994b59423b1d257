/*
 * Describes a settings object through abstract getters for a name, version, kind, two millisecond
 * timings and a string parameter map. It adds typed readers over that map and a copy into a
 * mutable builder. The builder's put2 writes through its own getParams, and build turns it back
 * into settings.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractSettings {

    public abstract String getName();

    public abstract Integer getVersion();

    public abstract SettingsKind getKind();

    public abstract long getTimeoutMillis();

    public abstract long getDurationMillis();

    public abstract Map<String, String> getParams();

    /**
     * Copies each getter's value into a new SettingsValue.Builder. The params are copied into a
     * fresh HashMap, so edits to the builder's map do not reach the map this instance returned.
     */
    public SettingsBuilder toBuilder() {
        SettingsValue.Builder builder = new SettingsValue.Builder();
        builder.setName(getName());
        builder.version = getVersion();
        builder.setKind(getKind());
        builder.setTimeoutMillis(getTimeoutMillis());
        builder.setDurationMillis(getDurationMillis());
        builder.params = new HashMap<>(getParams());
        return builder;
    }

    public abstract static class SettingsBuilder {
        public final SettingsBuilder put2(String key, String value) {
            getParams().put(key, value);
            return this;
        }

        public abstract Map<String, String> getParams();

        public abstract AbstractSettings build();
    }

    /**
     * A key that is missing or mapped to null yields "" instead of null.
     */
    public final String getString(String key) {
        String value = getParams().get(key);
        return value == null ? "" : value;
    }

    /**
     * A missing key yields 0. Text that is not an integer, such as "abc", makes Integer.valueOf
     * throw NumberFormatException.
     */
    public final int getInt(String key) {
        String value = getParams().get(key);
        return value == null ? 0 : Integer.valueOf(value);
    }
}
