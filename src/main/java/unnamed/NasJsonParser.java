/*
 * Converts a JSONObject to the string stored under its "nas" key; optString returns an empty
 * string rather than throwing when the key is absent.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

public final class NasJsonParser implements Converter
{
    /**
     * Shared instance typed as Converter, so callers never need to construct one.
     */
    public static final Converter parser = (Converter) new NasJsonParser();

    @Override
    public final Object convert(Object json)
    {
        final JSONObject jsonObject = (JSONObject) json;

        final List<String> scripts = ScriptConfig.scripts;

        return jsonObject.optString("nas");
    }
}
