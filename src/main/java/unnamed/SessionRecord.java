/*
 * Analytics event of type SESSION_ID that wraps a session state event. create builds one from a
 * session id, start and end times in milliseconds and a gate result, passed through in that order.
 */
package unnamed;

public final class SessionRecord extends AnalyticsEvent {
    public SessionRecord(JsonConvertible result) {
        super(result);
    }

    public static SessionRecord create(long sessionId, long startTimeMillis, long endTimeMillis, int gateResult) {
        return new SessionRecord(new SessionStateEvent(sessionId, startTimeMillis, endTimeMillis, gateResult));
    }

    @Override
    public final ConnectivityType getType() {
        return ConnectivityType.SESSION_ID;
    }
}
