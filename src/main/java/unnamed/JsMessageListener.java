/*
 * Passes each received parameter map to b.b of the held s02 under the name sendMessageToNativeJs.
 */
package unnamed;

import java.util.Map;

public final class JsMessageListener implements bq0 {
    public final s02 bridge;

    public JsMessageListener(s02 bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void a(Object obj, Map map) {
        s02 bridge = this.bridge;
        ec1 webView = (ec1) obj;
        bridge.b.b("sendMessageToNativeJs", map);
    }
}
