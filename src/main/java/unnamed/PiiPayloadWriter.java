/*
 * Writes two stored strings into the "pii" object of a JSON payload, under "doritos" and
 * "doritos_v2". The payload arrives as Object and must be a JSONObject.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class PiiPayloadWriter implements BundleConsumer {
  public String doritos;
  public String doritosV2;

  public PiiPayloadWriter(String doritos, String doritosV2) {
    this.doritos = doritos;
    this.doritosV2 = doritosV2;
  }

  @Override
  public void apply(Object param) {
    JSONObject payloadObj = (JSONObject) param;
    try {
      JSONObject piiObject = JsonHelper.getObject(payloadObj, "pii");
      piiObject.put("doritos", doritos);
      piiObject.put("doritos_v2", doritosV2);

    } catch (JSONException ex) {
      // A JSONException is only logged; the payload keeps whatever was written before the failure.
      ParcelUtils2.logDebug("Failed putting doritos string.");
    }
  }
}
