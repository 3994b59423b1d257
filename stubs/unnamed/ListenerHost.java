package unnamed;

import java.util.Map;
import org.json.JSONObject;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Interface of EventSubscriptionManager; the members its implementers provide. Its sendMap, sendJson,
 * callJson, sendString and executeScript are EventLogger2's logEvent, logJsonEvent, sendEvent,
 * setUserProperty and sendMessage under the names EventSubscriptionManager writes.
 */
public interface ListenerHost extends EventLogger2, JsSessionHandle {
    @Override
    default void logEvent(String name, Map<String, ?> params) {
        sendMap(name, params);
    }

    @Override
    default void logJsonEvent(String name, JSONObject json) {
        sendJson(name, json);
    }

    @Override
    default void sendEvent(String name, JSONObject data) {
        callJson(name, data);
    }

    @Override
    default void sendMessage(String message) {
        executeScript(message);
    }

    @Override
    default void setUserProperty(String k, String v) {
        sendString(k, v);
    }

    void addListener(String eventName, EventListener<? super ScriptBridge> eventHandler);

    void callJson(String eventName, JSONObject data);

    void executeScript(String script);

    void removeListener(String eventName, EventListener<? super ScriptBridge> eventHandler);

    void sendJson(String eventName, JSONObject data);

    void sendMap(String eventName, Map data);

    void sendString(String eventName, String data);

    void unregisterAll();
}
