/*
 * Typed, named setting with a request code and default value. Every construction adds the instance
 * to the preferences list of AdServiceLocator.instance.registry, so that locator must exist before
 * any preference is created. Subclasses define how a value is read from SharedPreferences, a
 * Bundle or JSON, and how it is written to an editor.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public abstract class Preference<T> {
    public final int requestCode;
    public final String name;
    public final T defaultValue;

    public Preference(int requestCode, String name, Object defaultValue, PreferenceInit init) {
        this.requestCode = requestCode;
        this.name = name;
        // Unchecked cast: a default of the wrong type goes unnoticed here and fails only where the
        // value is used as T.
        this.defaultValue = (T) defaultValue;
        AdServiceLocator.instance.registry.preferences.add(this);
    }

    public static Preference<String> ofDefaultString(String name) {
        Preference<String> stringPreference = ofString(name, null);
        // Adds the preference a second time, to the separate string list, on top of the general
        // registration done by the constructor.
        AdServiceLocator.instance.registry.stringPreferences.add(stringPreference);
        return stringPreference;
    }

    public static Preference<Integer> ofInt(String name, int defaultValue) {
        return new IntFlag(name, defaultValue);
    }

    public static Preference<String> ofString(String name, String defaultValue) {
        return new StringFlag(1, name, defaultValue);
    }

    public static Preference<Long> ofLong(String name, long defaultValue) {
        return new LongFlag(name, defaultValue);
    }

    public abstract T readFromPreferences(SharedPreferences preferences);

    public abstract T readFromBundle(Bundle bundle);

    public abstract void writeToEditor(SharedPreferences.Editor editor, T value);

    public abstract T readFromJson(JSONObject jsonObject);
}
