package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class StringFlag extends Preference {
    public StringFlag(int requestCode, String name, String defaultValue) {
        super(requestCode, name, defaultValue, null);
    }

    @Override
    public final Object readFromPreferences(SharedPreferences sharedPreferences) {
        // Preferences and JSON both read the plain key this.name and fall back to the default this.defaultValue.
        return sharedPreferences.getString(this.name, (String) this.defaultValue);
    }

    @Override
    public final Object readFromBundle(Bundle bundle) {
        String str = String.valueOf(this.name);
        // Bundle keys are this.name with the "com.google.android.gms.ads.flag." prefix. The default
        // this.defaultValue is returned only when that key is absent.
        if (bundle.containsKey(str.length() != 0 ? "com.google.android.gms.ads.flag.".concat(str) : new String("com.google.android.gms.ads.flag."))) {
            String str2 = this.name;
            String str3 = "com.google.android.gms.ads.flag.";
            String valueOf = String.valueOf(str2);
            return bundle.getString(valueOf.length() != 0 ? str3.concat(valueOf) : new String(str3));
        }
        return (String) this.defaultValue;
    }

    @Override
    public final void writeToEditor(SharedPreferences.Editor editor, Object value) {
        editor.putString(this.name, (String) value);
    }

    @Override
    public final Object readFromJson(JSONObject jSONObject) {
        return jSONObject.optString(this.name, (String) this.defaultValue);
    }
}
