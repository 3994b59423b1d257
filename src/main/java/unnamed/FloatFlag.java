/*
 * Float-typed flag that reads its value from SharedPreferences, a Bundle or JSON, falling back to
 * the default value, and writes it to a preferences editor.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class FloatFlag extends Preference<Float> {
    public FloatFlag(String name, Float defValue) {
        super(1, name, defValue, null);
    }

    @Override
    public final Float readFromPreferences(SharedPreferences prefs) {
        // Uses the default when the key is missing; a stored value of another type makes getFloat
        // throw ClassCastException.
        return prefs.getFloat(this.name, this.defaultValue.floatValue());
    }

    @Override
    public final Float readFromBundle(Bundle bundle) {
        String str = this.name;
        // Bundle keys carry the com.google.android.gms.ads.flag. prefix in front of the name,
        // while preferences and JSON use the bare name. The default is used only when that key is
        // absent.
        return bundle.containsKey(new StringBuilder(String.valueOf(str).length() + 28).append("com.google.android.gms.ads.flag.").append(str).toString()) ? Float.valueOf(bundle.getFloat(new StringBuilder(String.valueOf(str).length() + 28).append("com.google.android.gms.ads.flag.").append(str).toString())) : this.defaultValue;
    }

    @Override
    public final void writeToEditor(SharedPreferences.Editor editor, Float value) {
        Float f = value;
        editor.putFloat(this.name, f.floatValue());
    }

    @Override
    public final Float readFromJson(JSONObject json) {
        // optDouble falls back to the default when the key is missing or not numeric, and the
        // double is narrowed to float.
        return Float.valueOf((float) json.optDouble(this.name, this.defaultValue.floatValue()));
    }
}
