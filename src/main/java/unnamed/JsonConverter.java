/*
 * Passes JSONObject values through unchanged both ways; toJson throws ClassCastException for any
 * other argument type.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonConverter implements JsonParser, JsonDecoder {

  @Override
  public final JSONObject toJson(Object callToken) {
    return (JSONObject) callToken;
  }

  @Override
  public final Object parse(JSONObject object) {
    return object;
  }
}
