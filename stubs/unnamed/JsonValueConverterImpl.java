package unnamed;

import org.json.JSONObject;

/** Stand-in for a Facebook SDK internal (the share photo to JSON converter; sharing is not rebuilt). */
public final class JsonValueConverterImpl implements JsonSerializer.JsonValueConverter {
    public JSONObject convert(ConvertibleContent content) {
        return null;
    }
}
