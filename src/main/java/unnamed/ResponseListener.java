/*
 * Callback pair: onSuccess receives a JSONObject and onError an error string.
 */
package unnamed;

import org.json.JSONObject;

public interface ResponseListener {
    void onSuccess(JSONObject response);
    void onError(String error);
}
