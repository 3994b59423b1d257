/*
 * Holds a non-negative rotation value and serializes it to JSON under a single key.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class OrientationParam extends JsonConvertible {
    public final int orientation;

    public OrientationParam(int rotation) {
        // Negative input is clamped, e.g. -90 is stored as 0; zero and positive values are kept
        // unchanged.
        this.orientation = rotation < 0 ? 0 : rotation;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject object = new JSONObject();
        object.put("fl.app.orientation", this.orientation);
        return object;
    }
}
