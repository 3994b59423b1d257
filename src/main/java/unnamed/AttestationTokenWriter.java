/*
 * Adds a stored attestation token under key "attok" to the "pii" object taken from the JSON object
 * given to apply. A JSONException from that write is logged, not rethrown.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class AttestationTokenWriter implements BundleConsumer {
    public String attestationToken;

    public AttestationTokenWriter(String attestationToken) {
        this.attestationToken = attestationToken;
    }

    @Override
    public final void apply(final Object o) {
        final JSONObject jsonObject = (JSONObject)o;
        try {
            final JSONObject pii = JsonHelper.getObject(jsonObject, "pii");
            // A null or empty token writes nothing.
            if (!TextUtils.isEmpty(attestationToken)) {
                pii.put("attok", attestationToken);
            }

        } catch (JSONException ex) {
            ParcelUtils2.logException("Failed putting attestation token.", ex);
        }
    }
}
