/*
 * Relays each event's map unchanged to the bridge's message sender under the name
 * "sendMessageToNativeJs", ignoring the event source.
 */
package unnamed;

import java.util.Map;

public final class NativeMessageHandler implements EventListener {
    public final NativeJsBridge bridge;

    public NativeMessageHandler(NativeJsBridge adBridge) {
        this.bridge = adBridge;
    }

    @Override
    public final void onEvent(Object source, Map map) {
        this.bridge.messageSender.send("sendMessageToNativeJs", map);
    }
}
