/*
 * On each get, reads a fresh config from the wrapped provider and parses its adJson string into a
 * JSONObject; invalid JSON yields null instead of an exception.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonSupplier implements Provider3 {
    public final Provider6<AdConfig2> configProvider;

    public JsonSupplier(Provider6<AdConfig2> configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        AdConfig2 adConfig = this.configProvider.get();
        JSONObject json = null;
        try {
            json = new JSONObject(adConfig.adJson);
        } catch (JSONException ignored) {
        }
        return json;
    }

}
