/*
 * Reads a cached settings entry and returns it as a CachedSettings, or null. Nothing is read
 * unless the SETTINGS_CACHE_ENABLED flag is on. The lookup goes through the holder's client
 * provider, which is loaded on first use. Its map is indexed first by the holder's name and then
 * by the ad unit id, and an alternate key stands in when the exact id is missing.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class CachedSettingsCallable implements Callable {
    public final TaskResultProvider settingsHolder;

    public CachedSettingsCallable(TaskResultProvider settingsHolder) {
        this.settingsHolder = settingsHolder;
    }

    @Override
    public final Object call() {
        TaskResultProvider holder = this.settingsHolder;
        Preference<Boolean> flag = FlagKeys.SETTINGS_CACHE_ENABLED;
        boolean cacheEnabled = AppConfig.instance.flags.get(flag).booleanValue();
        CachedSettings response = null;
        // With the flag off, the holder's providers are never touched and null is returned.
        if (cacheEnabled) {
            TaskHolder taskHolder = holder.clientProvider;
            String key = holder.settingsProvider.adUnitId;
            String signals = holder.name;

            // Runs before the null checks on key and signals, so a null clientProvider throws even
            // when the lookup would be skipped.
            Objects.requireNonNull(taskHolder);
            Map map = null;
            JSONObject jsonObject = null;

            if (AppConfig.instance.flags.get(flag).booleanValue() && key != null && signals != null) {
                // load() runs only while loaded is false, so the first call pays for loading the
                // entries.
                if (!taskHolder.loaded) {
                    taskHolder.load();
                }

                // Two-level lookup: the outer map is keyed by the holder's name, and the inner map
                // by the ad unit id.
                map = taskHolder.entries.get(signals);

                if (map != null) {
                    jsonObject = (JSONObject) map.get(key);
                    if (jsonObject == null) {
                        // A null alternate key leaves jsonObject null, so the call returns null.
                        String fallbackKey = ParcelUtils2.findAlternateKey(taskHolder.source, key, signals);
                        jsonObject = fallbackKey != null ? (JSONObject) map.get(fallbackKey) : null;
                    }
                }
            }
            if (jsonObject != null) {
                // The entry is kept as its JSON text.
                response = new CachedSettings(jsonObject.toString());
            }
        }
        return response;
    }


}
