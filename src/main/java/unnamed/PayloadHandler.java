package unnamed;

import org.json.JSONObject;

/**
 * Handles a named JSON payload (CallbackRunnable2 posts it).
 */
public interface PayloadHandler {
    void handlePayload(String name, JSONObject payload);
}
