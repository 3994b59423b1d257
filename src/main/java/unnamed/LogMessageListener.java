/*
 * Logs the map's "string" entry after a fixed prefix; a missing entry logs as the text null
 * through String.valueOf.
 */
package unnamed;

import java.util.Map;

public final class LogMessageListener implements EventListener<Object> {
    @Override
    public final void onEvent(Object analyticsService, Map<String, String> map) {
        String valueOf = String.valueOf(map.get("string"));
        ParcelUtils2.logInfo(valueOf.length() != 0 ? "Received log message: ".concat(valueOf) : new String("Received log message: "));
    }
}
