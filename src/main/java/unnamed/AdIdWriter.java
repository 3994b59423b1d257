/*
 * Stores the ad ID given at construction into each JSONObject passed to apply, and logs any
 * JSONException instead of propagating it.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes the ad ID to the provided JSONObject
 */
public final class AdIdWriter implements BundleConsumer {
    public final String adId;

    public AdIdWriter(String adId) {
        this.adId = adId;
    }

    @Override
    public final void apply(Object obj) {
        // Callers must pass a JSONObject; any other type fails here with a ClassCastException.
        JSONObject json = (JSONObject) obj;
        try {
            json.put("", this.adId);
        } catch (JSONException e) {
            ParcelUtils2.logError("Failed putting Ad ID.", e);
        }
    }
}
