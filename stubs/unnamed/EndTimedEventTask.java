package unnamed;

import java.util.Map;

// Stand-in for a Flurry SDK internal (analytics, not rebuilt).
/**
 * Ends a timed event that was started: records it again with its duration (fl.duration, ms,
 * unless the caller gave one) and stops its clock.
 */
public final class EndTimedEventTask implements Runnable {
    public final FlurryAgentImpl agent;
    public final String eventId;
    public final Map<String, String> params;
    public final long endTimeMillis;
    public final long elapsedRealtime;

    public EndTimedEventTask(FlurryAgentImpl agent, String eventId, Map<String, String> params, long endTimeMillis,
                             long elapsedRealtime) {
        this.agent = agent;
        this.eventId = eventId;
        this.params = params;
        this.endTimeMillis = endTimeMillis;
        this.elapsedRealtime = elapsedRealtime;
    }

    @Override
    public void run() {
        Long start = agent.timedEvents.remove(eventId);
        if (start == null) {
            AgentLogger.log(5, "FlurryAgentImpl", "Timed event not started: " + eventId);
            return;
        }
        params.putIfAbsent("fl.duration", Long.toString(endTimeMillis - start));
        agent.record(EventKinds.EVENT, eventId, params, null, null);
    }
}
