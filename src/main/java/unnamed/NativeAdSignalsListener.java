/*
 * Answers an event by sending nativeAdViewSignalsReady to the AdBridge target. The event carries
 * the native view source's signals when both exist, and an empty JSON object otherwise.
 */
package unnamed;

import java.util.Map;

import org.json.JSONObject;

public final class NativeAdSignalsListener implements EventListener {
    @Override
    public final void onEvent(Object target, Map map) {
        AdBridge adBridge = (AdBridge) target;
        NativeViewSource source = adBridge.getNativeViewSource();
        if (source != null) {
            JSONObject signals = source.getSignals();
            if (signals != null) {
                adBridge.sendEvent("nativeAdViewSignalsReady", signals);
                return;
            }
        }
        adBridge.sendEvent("nativeAdViewSignalsReady", new JSONObject());
    }
}
