/*
 * A consent listener that, on completion, sends an "htmlLoaded" message carrying the stored id to
 * the native JS side through the bridge's messenger.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class HtmlLoadedNotifier implements ConsentListener {
    public final NativeJsBridge bridge;
    public final Map params;

    public HtmlLoadedNotifier(NativeJsBridge bridge, Map params) {
        this.bridge = bridge;
        this.params = params;
    }

    @Override
    public final void onComplete(boolean success) {
        NativeJsBridge bridge = this.bridge;
        Map map = this.params;
        // A null bridge fails here with NullPointerException before any message is built.
        Objects.requireNonNull(bridge);
        HashMap map2 = new HashMap<>();
        map2.put("messageType", "htmlLoaded");
        // The success flag is not read, so the message goes out either way; an id that is not a
        // String throws ClassCastException.
        map2.put("id", (String) map.get("id"));
        bridge.messenger.send("sendMessageToNativeJs", map2);
    }
}
