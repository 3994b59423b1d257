package unnamed;

import org.json.JSONObject;

/** Stand-in for a Flurry SDK internal (not rebuilt): the content of a bridge frame; a bridge message adds no fields. */
public class BridgeMessageWrapper extends JsonConvertible {
    public final BridgeMessage message;

    public BridgeMessageWrapper(BridgeMessage message) {
        this.message = message;
    }

    @Override
    public JSONObject toJson() {
        return new JSONObject();
    }
}
