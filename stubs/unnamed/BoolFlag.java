package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): a Boolean valued flag, read like LongFlag. */
public final class BoolFlag extends Preference<Boolean> {
    public BoolFlag(String name, Boolean defaultValue) {
        super(1, name, defaultValue, null);
    }

    @Override
    public final Boolean readFromPreferences(SharedPreferences preferences) {
        return preferences.getBoolean(name, defaultValue);
    }

    @Override
    public final Boolean readFromBundle(Bundle bundle) {
        String key = "com.google.android.gms.ads.flag." + name;
        return bundle.containsKey(key) ? bundle.getBoolean(key) : defaultValue;
    }

    @Override
    public final void writeToEditor(SharedPreferences.Editor editor, Boolean value) {
        editor.putBoolean(name, value);
    }

    @Override
    public final Boolean readFromJson(JSONObject json) {
        return json.optBoolean(name, defaultValue);
    }
}
