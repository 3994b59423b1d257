/*
 * Builds a fresh JSON object for a session property, putting null under both the parameter name
 * and value keys.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionPropertiesJson extends JsonConvertible {
	@Override
	public final JSONObject toJson() throws JSONException {
		JSONObject jSONObject = new JSONObject();
		jSONObject.put("fl.session.property.param.name", null);
		jSONObject.put("fl.session.property.param.value", null);
		return jSONObject;
	}
}
