/*
 * Base type for objects that serialize themselves to a JSONObject; subclasses build the object in
 * toJson.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonConvertible {
  public abstract JSONObject toJson() throws JSONException;
}
