/*
 * Keeps handler lists per event for one hub and forwards invoke to the owning connection's send
 * under this hub's name. Registration and lookup share the proxy's lock. onEvent copies the
 * matching list under that lock, then posts each handler to the main thread through the
 * connection, so handlers added during delivery do not disturb the loop.
 */
package unnamed;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** The proxy of the hub of the given name on a HubConnectionProxy. */
public class HubProxy implements Hub {
    public final HubConnectionProxy connection;
    public final String hubName;
    /**
     * Keys are lower-cased event names, so "Update" and "update" reach the same handlers. A
     * handler registered twice is called twice.
     */
    public final Map<String, List<JsonResponseHandler>> handlers = new HashMap<>();

    public HubProxy(HubConnectionProxy connection, String hubName) {
        this.connection = connection;
        this.hubName = hubName;
    }

    @Override
    public synchronized void on(String event, JsonResponseHandler handler) {
        String key = event.toLowerCase(Locale.ROOT);
        List<JsonResponseHandler> list = handlers.get(key);
        if (list == null) {
            list = new ArrayList<>();
            handlers.put(key, list);
        }
        list.add(handler);
    }

    @Override
    public void invoke(String method, List<?> args, JsonResponseHandler callback) {
        connection.send(hubName, method, args, callback);
    }

    /** Hands an event the hub sent to the handlers registered for it. */
    public void onEvent(String event, JSONArray args) {
        List<JsonResponseHandler> list;
        synchronized (this) {
            List<JsonResponseHandler> registered = handlers.get(event.toLowerCase(Locale.ROOT));
            // The copy lets posting happen outside the lock. An event with no handlers gets an
            // empty list, and nothing is posted.
            list = registered == null ? new ArrayList<JsonResponseHandler>() : new ArrayList<>(registered);
        }
        for (JsonResponseHandler handler : list) {
            connection.post(handler, args);
        }
    }
}
