package unnamed;

import android.content.SharedPreferences;

/**
 * Holds the shared preferences that persisted settings such as BooleanPreference live in.
 */
public interface PreferenceOwner {
    SharedPreferences getPreferences();
}
