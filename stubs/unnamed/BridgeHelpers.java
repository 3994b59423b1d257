package unnamed;

import org.json.JSONObject;

import java.util.Map;

// Stand-in for an internal of the ads SDK: how a JavaScript host sends an event to the ad's script;
// each form ends in one script that the host evaluates (its sendMessage).
public final class BridgeHelpers {
    private BridgeHelpers() {
    }

    public static void dispatchMap(EventLogger2 host, String name, Map params) {
        host.logJsonEvent(name, new JSONObject(params));
    }

    public static void dispatchJson(EventLogger2 host, String name, JSONObject data) {
        host.setUserProperty(name, data.toString());
    }

    public static void dispatchString(EventLogger2 host, String name, String data) {
        host.sendMessage("receiveMessage('" + name + "'," + data + ");");
    }

    public static void dispatchJsonCall(EventLogger2 host, String name, JSONObject data) {
        host.sendMessage("receiveMessage('" + name + "'," + data + ");");
    }

    public static void log(String message) {
        ParcelUtils2.log(message);
    }
}
