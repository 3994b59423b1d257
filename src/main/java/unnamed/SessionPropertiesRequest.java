/*
 * Analytics event whose getType always returns ConnectivityType.SESSION_PROPERTIES. The
 * constructor passes a JsonConvertible to AnalyticsEvent, and singletonValueMap puts one string
 * under the key "value" in a new HashMap.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class SessionPropertiesRequest extends AnalyticsEvent {

    public SessionPropertiesRequest(JsonConvertible impression) {
        super(impression);
    }

    public static Map<String, String> singletonValueMap(String sessionType) {
        Map<String, String> sessionTypeMap = new HashMap<String, String>();
        sessionTypeMap.put("value", sessionType);
        return sessionTypeMap;
    }

    @Override
    public final ConnectivityType getType() {
        return ConnectivityType.SESSION_PROPERTIES;
    }

}
