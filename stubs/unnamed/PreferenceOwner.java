package unnamed;

import android.content.SharedPreferences;

// Stand-in for a library internal that the first commit's library copies AppComponentWrapper and BooleanPreference name.
/**
 * Holds the shared preferences that persisted settings such as BooleanPreference live in.
 */
public interface PreferenceOwner {
    SharedPreferences getPreferences();
}
