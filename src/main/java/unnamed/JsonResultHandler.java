/*
 * Abstract base for handlers that process a JSON response with a logger, keeping the NetworkClient
 * they were built with.
 */
package unnamed;

import org.json.JSONObject;

public abstract class JsonResultHandler {

    public final NetworkClient networkClient;
    public abstract void processResponse(JSONObject json, Logger2 logger);

    public JsonResultHandler(NetworkClient networkClient) {
        this.networkClient = networkClient;
    }
}
