/*
 * Packs an event count and a set-complete flag into a new JSON object under the keys
 * "fl.event.count" and "fl.event.set.complete".
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class FlEventPayload extends JsonConvertible {

  public final int eventCount;

  public final boolean setComplete;

  public FlEventPayload(int eventCount, boolean setComplete) {
    this.eventCount = eventCount;
    this.setComplete = setComplete;
  }

  @Override
  public final JSONObject toJson() throws JSONException {
    JSONObject json = new JSONObject();
    json.put("fl.event.count", eventCount);
    json.put("fl.event.set.complete", setComplete);
    return json;
  }
}
