/*
 * Exposes read-only flags from a wrapped ad config. The running, muted and enabled flags come from
 * the config, while getJson always returns null and isCancelled always returns false.
 */
package unnamed;

import org.json.JSONObject;

public class SettingsHolder {

    public final AdConfig2 settings;

    public SettingsHolder(AdConfig2 settings) {
        this.settings = settings;
    }

    public boolean isRunning() {
        return settings.running;
    }

    public JSONObject getJson() {
        return null;
    }

    public boolean isCancelled() {
        return false;
    }

    public boolean isMuted() {
        return settings.muted;
    }

    public boolean isEnabled() {
        return settings.enabled;
    }


}
