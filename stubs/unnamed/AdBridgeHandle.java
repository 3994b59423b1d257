package unnamed;

import org.json.JSONObject;

/** Stand-in for the Google Mobile Ads SDK's ad web view as a JSON call is sent to its script. */
public interface AdBridgeHandle {
    void dispatchEvent(String name, JSONObject payload);
}
