package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): an Integer valued flag, read like LongFlag. */
public final class IntFlag extends Preference<Integer> {
    public IntFlag(String name, Integer defaultValue) {
        super(1, name, defaultValue, null);
    }

    @Override
    public final Integer readFromPreferences(SharedPreferences preferences) {
        return preferences.getInt(name, defaultValue);
    }

    @Override
    public final Integer readFromBundle(Bundle bundle) {
        String key = "com.google.android.gms.ads.flag." + name;
        return bundle.containsKey(key) ? bundle.getInt(key) : defaultValue;
    }

    @Override
    public final void writeToEditor(SharedPreferences.Editor editor, Integer value) {
        editor.putInt(name, value);
    }

    @Override
    public final Integer readFromJson(JSONObject json) {
        return json.optInt(name, defaultValue);
    }
}
