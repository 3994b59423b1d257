/*
 * Wraps a response parcel and renders it as JSON. The constructor derives the error info once,
 * toJson builds the object from the parcel's fields, and toString pretty-prints it or returns a
 * fixed message if building the JSON fails.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdapterStatusInfo {
  public final TokenParcel adResponse;
  public final AdError2 adError;

  /**
   * response must not be null, since its info field is read at once.
   */
  public AdapterStatusInfo(TokenParcel response) {
    adResponse = response;
    ResponseInfoParcel info = adResponse.info;
    // A missing info leaves adError null, which toJson writes as the string "null".
    adError = info == null ? null : info.toAdErrorInfo();
  }

  /** returns the {@link JSONObject} representation of the contents of the object. */
  public JSONObject toJson() throws JSONException {
    JSONObject json = new JSONObject();
    json.put("Adapter", adResponse.name);
    json.put("Latency", adResponse.expiryTime);
    JSONObject credentials = new JSONObject();
    // Each extras entry is copied under its own key into a nested Credentials object.
    for (String key : adResponse.extras.keySet()) {
      credentials.put(key, adResponse.extras.get(key));
    }
    json.put("Credentials", credentials);
    AdError2 errorInfo = adError;
    json.put("Ad Error", errorInfo == null ? "null" : errorInfo.describe());
    return json;
  }

  @Override
  public final String toString() {
    String errorMsg = "Error forming toString output.";

    try {
      // Nested levels are indented by two spaces.
      return toJson().toString(2);
    } catch (JSONException e) {
      return errorMsg;
    }
  }
}
