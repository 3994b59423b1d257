package unnamed;

import android.content.Context;

/** Stand-in for the OneSignal push SDK (push, not rebuilt): its saved settings.
 * The push SDK's saved settings, in the app's shared preferences.
 */
public final class PushPrefs {
    public static final String PREFS_NAME = "OneSignal";

    private PushPrefs() {
    }

    /** The saved value, or def when there is none or no app context yet. */
    public static boolean getBool(String prefsName, String key, boolean def) {
        Context context = FirebaseHelper.context;
        return context == null ? def : context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getBoolean(key, def);
    }

    /** Saves the value; without an app context yet nothing is saved. */
    public static void saveString(String prefsName, String key, String value) {
        if (FirebaseHelper.context != null) {
            FirebaseHelper.context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putString(key, value).apply();
        }
    }

    public static void saveBool(String prefsName, String key, boolean value) {
        if (FirebaseHelper.context != null) {
            FirebaseHelper.context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
        }
    }

    public static void saveStringSet(String prefsName, String key, java.util.Set<String> value) {
        Context context = FirebaseHelper.context;
        if (context != null) {
            context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putStringSet(key, value).apply();
        }
    }
}
