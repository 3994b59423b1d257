/*
 * Holds one transport event's fields, filled in through the Builder. equals and hashCode are not
 * overridden, so two events with the same fields compare by identity here, unlike the runtime's
 * generated value class.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

// Stand-in for a Google data transport runtime internal (nothing is uploaded).
/**
 * One event of the event transport (AbstractSettings' values), made with its Builder.
 */
public final class SettingsValue extends AbstractSettings {
    public final String name;
    public final Integer version;
    public final SettingsKind kind;
    public final long timeoutMillis;
    public final long durationMillis;
    public final Map<String, String> params;

    public SettingsValue(String name, Integer version, SettingsKind kind, long timeoutMillis, long durationMillis,
                         Map<String, String> params) {
        this.name = name;
        this.version = version;
        this.kind = kind;
        this.timeoutMillis = timeoutMillis;
        this.durationMillis = durationMillis;
        this.params = params;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Integer getVersion() {
        return version;
    }

    @Override
    public SettingsKind getKind() {
        return kind;
    }

    @Override
    public long getTimeoutMillis() {
        return timeoutMillis;
    }

    @Override
    public long getDurationMillis() {
        return durationMillis;
    }

    @Override
    public Map<String, String> getParams() {
        return params;
    }

    /** Name, kind and params are required; version may stay null. */
    public static final class Builder extends AbstractSettings.SettingsBuilder {
        public String name;
        public Integer version;
        public SettingsKind kind;
        public long timeoutMillis;
        public long durationMillis;
        public Map<String, String> params = new HashMap<>();

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setKind(SettingsKind kind) {
            this.kind = kind;
            return this;
        }

        public Builder setTimeoutMillis(long timeoutMillis) {
            this.timeoutMillis = timeoutMillis;
            return this;
        }

        public Builder setDurationMillis(long durationMillis) {
            this.durationMillis = durationMillis;
            return this;
        }

        @Override
        public Map<String, String> getParams() {
            return params;
        }

        @Override
        public AbstractSettings build() {
            // Only name, kind and params are checked. Unset millisecond fields stay 0, and since
            // the Builder has no setter for version, it stays null.
            Objects.requireNonNull(name, "Null name");
            Objects.requireNonNull(kind, "Null kind");
            Objects.requireNonNull(params, "Null params");
            return new SettingsValue(name, version, kind, timeoutMillis, durationMillis, params);
        }
    }
}
