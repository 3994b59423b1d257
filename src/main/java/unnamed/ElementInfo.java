/*
 * Reads one JSON element description into final fields. Only "class_name" is required, since
 * getString throws JSONException when it is missing. Every other key falls back to a default.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Element attributes read from a JSON description.
 */
public final class ElementInfo {

  public final String className;
  public final int id, index, matchBitmask;
  public final String text, tag, description, hint;

  public ElementInfo(JSONObject element) throws JSONException {
    this.className = element.getString("class_name");
    // A missing index becomes -1, so it can be told apart from position 0. A missing id or
    // match_bitmask becomes 0, and a missing string becomes "".
    this.index = element.optInt("index", -1);
    this.id = element.optInt("id");
    this.text = element.optString("text");
    this.tag = element.optString("tag");
    this.description = element.optString("description");
    this.hint = element.optString("hint");
    this.matchBitmask = element.optInt("match_bitmask");
  }
}
