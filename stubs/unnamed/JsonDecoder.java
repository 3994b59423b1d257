package unnamed;

import org.json.JSONObject;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Turns a script call's input into the JSONObject handed to the script.
 */
public interface JsonDecoder<I> {
    JSONObject toJson(I input);

    default JSONObject convert(I input) {
        return toJson(input);
    }
}
