/*
 * Receives named analytics events carrying either a parameter map or a JSON object.
 */
package unnamed;

import java.util.Map;

import org.json.JSONObject;

public interface AnalyticsSink {
    void logEvent(String name, Map<String, ?> params);

    void logJsonEvent(String name, JSONObject json);
}
