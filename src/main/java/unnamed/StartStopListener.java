/*
 * Turns an AdBridge on or off from an event's keys: start activates it, stop deactivates it, and
 * the values are ignored.
 */
package unnamed;

import java.util.Map;

public final class StartStopListener implements EventListener {
    @Override
    public final void onEvent(Object instance, Map data) {
        AdBridge adBridge = (AdBridge) instance;
        if (data.keySet().contains("start")) {
            adBridge.setActive(true);
        }
        // Checked after start, so a map holding both keys leaves the bridge inactive.
        if (data.keySet().contains("stop")) {
            adBridge.setActive(false);
        }
    }
}
