package unnamed;

import org.json.JSONArray;

/**
 * Receives what the SignalR hub sends: the arguments of a hub event, or the result of a hub method
 * call (an array holding the result; empty when the method returns nothing). Runs on the main thread.
 */
public abstract class JsonResponseHandler {
    public abstract void onResponse(JSONArray data);
}
