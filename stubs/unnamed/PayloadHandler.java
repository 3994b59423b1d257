package unnamed;

import org.json.JSONObject;

// Stand-in for a library internal that the first commit's library copy CallbackRunnable2 names.
/**
 * Handles a named JSON payload (CallbackRunnable2 posts it).
 */
public interface PayloadHandler {
    void handlePayload(String name, JSONObject payload);
}
