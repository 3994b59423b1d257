package unnamed;

import java.util.Map;
import org.json.JSONObject;

/**
 * Interface of EventSubscriptionManager; the members its implementers provide.
 */
public interface ListenerHost {
    void addListener(String eventName, EventListener<? super ScriptBridge> eventHandler);

    void callJson(String eventName, JSONObject data);

    void executeScript(String script);

    void removeListener(String eventName, EventListener<? super ScriptBridge> eventHandler);

    void sendJson(String eventName, JSONObject data);

    void sendMap(String eventName, Map data);

    void sendString(String eventName, String data);

    void unregisterAll();
}
