/*
 * Joins AnalyticsSink and EventTracker in one interface, re-declaring their event and message
 * methods and adding a user property setter.
 */
package unnamed;

import org.json.JSONObject;

public interface EventLogger2 extends AnalyticsSink, EventTracker {

    @Override
    void sendEvent(String name, JSONObject data);

    @Override
    void sendMessage(String message);

    void setUserProperty(String k, String v);
}
