/*
 * Adds the store's sdkEnvironment to a JSONObject under "gms_sdk_env". The message must be a
 * JSONObject, or the cast throws, and a null store throws before anything is written.
 */
package unnamed;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class SdkEnvironmentWriter implements BundleConsumer {
    public final ContextBackedStore environment;

    public SdkEnvironmentWriter(ContextBackedStore setup) {
        this.environment = setup;
    }

    @Override
    public final void apply(Object message) {
        ContextBackedStore store = this.environment;
        JSONObject json = (JSONObject) message;
        Objects.requireNonNull(store);
        try {
            json.put("gms_sdk_env", store.sdkEnvironment);
        } catch (JSONException e) {
            ParcelUtils2.log("Failed putting version constants.");
        }
    }
}
