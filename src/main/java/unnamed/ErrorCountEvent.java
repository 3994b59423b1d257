/*
 * Event that carries a single error count and serializes it to JSON under the key
 * "fl.error.count".
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorCountEvent extends JsonConvertible {

    public final int errorCount;

    public ErrorCountEvent(int count) {
        errorCount = count;
    }

    /**
     * Builds a new JSONObject on every call, so callers can change the result freely.
     */
    @Override
    public final JSONObject toJson() throws JSONException {

        final JSONObject json;
        json = new JSONObject();

        json.put("fl.error.count", errorCount);

        return json;
    }
}
