package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class StringFlag extends qj0 {
    public StringFlag(int i, String str, String str2) {
        super(i, str, str2, null);
    }

    @Override
    public final Object c(SharedPreferences sharedPreferences) {
        // Preferences and JSON both read the plain key this.b and fall back to the default this.c.
        return sharedPreferences.getString(this.b, (String) this.c);
    }

    @Override
    public final Object d(Bundle bundle) {
        String str = String.valueOf(this.b);
        // Bundle keys are this.b with the "com.google.android.gms.ads.flag." prefix. The default
        // this.c is returned only when that key is absent.
        if (bundle.containsKey(str.length() != 0 ? "com.google.android.gms.ads.flag.".concat(str) : new String("com.google.android.gms.ads.flag."))) {
            String str2 = (String) this.b;
            String str3 = "com.google.android.gms.ads.flag.";
            String valueOf = String.valueOf(str2);
            return bundle.getString(valueOf.length() != 0 ? str3.concat(valueOf) : new String(str3));
        }
        return (String) this.c;
    }

    @Override
    public final void e(SharedPreferences.Editor editor, Object obj) {
        editor.putString(this.b, (String) obj);
    }

    @Override
    public final Object h(JSONObject jSONObject) {
        return jSONObject.optString(this.b, (String) this.c);
    }
}
