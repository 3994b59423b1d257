/*
 * Parses a JSONObject into T; convert delegates to parse and adds a declared JSONException.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonParser<T> {
    T parse(JSONObject jsonObject);


    default T convert(JSONObject jsonObject) throws org.json.JSONException {
        return parse(jsonObject);
    }
}
