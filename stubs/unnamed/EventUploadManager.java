package unnamed;

import org.json.JSONObject;

/** Stand-in for a Facebook SDK internal (not rebuilt): the queued events to upload; there are none and nothing is sent. */
public final class EventUploadManager {
    public static JSONObject buildPayload() {
        return null;
    }

    public static void send(JSONObject payload) {
    }
}
