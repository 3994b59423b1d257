/*
 * Merges a fixed set of JSON extras into the "content_info" object of each payload passed to
 * apply, replacing any keys that object already has.
 */
package unnamed;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppIndexingExtrasWriter implements BundleConsumer {
  public final JSONObject extras;

  public AppIndexingExtrasWriter(JSONObject jsonObject) {
    this.extras = jsonObject;
  }

  @Override
  public final void apply(Object result) {
    // The argument must be a JSONObject; any other type throws a ClassCastException, which the
    // catch below does not handle.
    JSONObject adPayloadJson = (JSONObject) result;
    try {
      JSONObject contentInfoJson = JsonHelper.getObject(adPayloadJson, "content_info");
      JSONObject extrasJson = this.extras;
      Iterator<String> keysIterator = extrasJson.keys();
      while (keysIterator.hasNext()) {
        String key = keysIterator.next();
        contentInfoJson.put(key, extrasJson.get(key));
      }
    } catch (JSONException e) {
      ParcelUtils2.logInfo("Failed putting app indexing json.");
    }
  }
}
