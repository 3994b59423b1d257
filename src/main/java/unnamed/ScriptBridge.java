package unnamed;

import org.json.JSONObject;

public interface ScriptBridge extends AnalyticsSink, ScriptHost {
    /**
     * Listeners are keyed by a string. Removal needs the same key and listener that were used to
     * add.
     */
    void addListener(String name, EventListener<? super ScriptBridge> eventListener);

    void removeListener(String name, EventListener<? super ScriptBridge> eventListener);

    /** Sends a named message with its JSON body to the script. */
    default void dispatch(String name, JSONObject body) {
        logJsonEvent(name, body);
    }
}
