/*
 * Bundle consumer that puts its decoder-properties map under "video_decoders" in the JSONObject
 * passed to apply, logging instead of throwing when encoding fails.
 */
package unnamed;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class VideoDecoderPropertiesWriter implements BundleConsumer {
  public final Map<String, Object> decoderProperties;

  public VideoDecoderPropertiesWriter(Map<String, Object> map) {
    this.decoderProperties = map;
  }

  @Override
  public final void apply(Object object) {
    JSONObject jSONObject = (JSONObject) object;
    try {
      // JSONObject.wrap converts the map into a nested JSON value before it is put.
      jSONObject.put("video_decoders", JSONObject.wrap(this.decoderProperties));
    } catch (JSONException e) {
      String valueOf = String.valueOf(e.getMessage());
      ParcelUtils2.log(valueOf.length() != 0 ? "Could not encode video decoder properties: ".concat(valueOf) : new String("Could not encode video decoder properties: "));
    }
  }
}
