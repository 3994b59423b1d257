/*
 * Wraps a network status code as JSON under the key "fl.network.status", clamping any negative
 * value to -1. For example, -5 is stored as -1, while 0 and above pass through unchanged.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class NetworkStatusParams extends JsonConvertible {
    public final int status;

    public NetworkStatusParams(int networkStatus) {
        if (networkStatus < 0) {
            networkStatus = -1;
        }
        this.status = networkStatus;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("fl.network.status", this.status);
        return json;
    }
}
