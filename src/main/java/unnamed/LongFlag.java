/*
 * Long-valued flag that reads its value from SharedPreferences, a Bundle or JSON, falling back to
 * the default when absent, and writes it back with putLong.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

/** A Long valued flag */
public final class LongFlag extends Preference {

	public LongFlag(String name, Long defaultValue) {
		super(1, name, defaultValue, null);
	}

	@Override
	public final Object readFromPreferences(SharedPreferences preferences) {
		return preferences.getLong(name, (Long) defaultValue);
	}

	@Override
	public final Object readFromBundle(Bundle bundle) {
		final String str = String.valueOf(name);
		// The Bundle key is the name prefixed with com.google.android.gms.ads.flag.; an empty name
		// leaves just the prefix.
		final String concat = str.length() != 0 ? "com.google.android.gms.ads.flag.".concat(str) : new String("com.google.android.gms.ads.flag.");
		if (bundle.containsKey(concat)) {
			final String str2 = String.valueOf(name);
			return bundle.getLong(str2.length() != 0 ? "com.google.android.gms.ads.flag.".concat(str2) : new String("com.google.android.gms.ads.flag."));
		}
		return (Long) defaultValue;
	}

	@Override
	public final void writeToEditor(SharedPreferences.Editor editor, Object value) {
		editor.putLong(name, (Long) value);
	}

	@Override
	public final Object readFromJson(JSONObject json) {
		return json.optLong(name, ((Long) defaultValue).longValue());
	}
}
