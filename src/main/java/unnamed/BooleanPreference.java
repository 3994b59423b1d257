package unnamed;

import android.content.SharedPreferences;

/** Boolean based preference key. */
public final class BooleanPreference {

    public final PreferenceOwner owner;
    public final String key;
    public boolean value;
    public boolean loaded;
    public final boolean defaultValue;

    public BooleanPreference(PreferenceOwner owner, String key, boolean defaultValue) {
        this.owner = owner;
        ParcelUtils2.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /**
     * Set a new boolean value to the preference key.
     *
     * @param newValue the new value.
     */
    public void setValue(boolean newValue) {
        SharedPreferences.Editor editor = owner.getPreferences().edit();
        editor.putBoolean(this.key, newValue);
        editor.apply();

        // loaded is not changed here. If it is still false, getValue rereads the store, which
        // already returns newValue because apply updates memory at once.
        this.value = newValue;
    }

    /**
     * Get boolean value of preference key.
     *
     * @return boolean value of preference key.
     */
    public boolean getValue() {
        // The store is read only once. Later changes made outside setValue are not seen.
        if (!loaded) {
            loaded = true;
            value = owner.getPreferences().getBoolean(key, defaultValue);
        }

        return value;
    }
}
