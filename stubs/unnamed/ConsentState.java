package unnamed;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

// Stand-in for a Flurry SDK internal (analytics, not rebuilt).
/**
 * Content of a CONSENT frame: whether the user is in a consent (GDPR) scope, and the consent
 * strings by framework, when any.
 */
public final class ConsentState extends JsonConvertible {
    public final boolean gdprScope;
    public final Map<String, String> consentStrings;

    public ConsentState(boolean gdprScope, Map<String, String> consentStrings) {
        this.gdprScope = gdprScope;
        this.consentStrings = consentStrings;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("fl.consent.isGdprScope", gdprScope);
        if (consentStrings != null) {
            json.put("fl.consent.strings", new JSONObject(consentStrings));
        }
        return json;
    }
}
