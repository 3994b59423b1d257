package unnamed;

import android.content.SharedPreferences;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the holder of the preferences the flag configuration is stored in. */
public class FlagPreferencesHolder {
    public SharedPreferences preferences;
}
