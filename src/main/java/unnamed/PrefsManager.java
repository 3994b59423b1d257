package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings (login state, user fields, wallet balance, server base URLs and the access
 * token), kept in one SharedPreferences file. Numbers are stored as their text, so a value saved
 * with putString can be read back with getDouble and the other way round.
 */
public class PrefsManager {
    public static final String PREFS_NAME = "app_settings";

    public static PrefsManager instance;

    public final SharedPreferences prefs;

    public PrefsManager(Context context) {
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** The shared instance over the application context (AppContext); created on first use. */
    public static synchronized PrefsManager getInstance() {
        if (instance == null) {
            instance = new PrefsManager(AppContext.context);
        }
        return instance;
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    /** A missing or unparsable value gives defaultValue. */
    public double getDouble(String key, double defaultValue) {
        String value = prefs.getString(key, null);
        if (value == null) {
            return defaultValue;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public void putDouble(String key, double value) {
        putString(key, String.valueOf(value));
    }
}
