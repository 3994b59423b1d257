/*
 * Sets custom close on the target only when the map's custom_close entry equals the string "1";
 * any other value, or a missing key, turns it off.
 */
package unnamed;

import java.util.Map;

public final class CustomCloseHandler implements EventListener {

    @Override
    public final void onEvent(Object target, Map map) {
        ((AdBridge) target).setCustomClose("1".equals(map.get("custom_close")));
    }

}
