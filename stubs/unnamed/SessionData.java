package unnamed;

// Stand-in for a Flurry SDK internal (analytics, not rebuilt).
/**
 * A session as SessionProvider publishes it: its id (wall-clock ms at its start), its start and
 * end (elapsed-realtime ms; end 0 while it runs) and its flags.
 */
public final class SessionData {
    public final long sessionId;
    public final long startTime;
    public final long endTime;
    public final SessionFlags flags;

    public SessionData(long sessionId, long startTime, long endTime, SessionFlags flags) {
        this.sessionId = sessionId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.flags = flags;
    }

    @Override
    public String toString() {
        return "SessionData{id=" + sessionId + ", start=" + startTime + ", end=" + endTime
                + ", ended=" + (flags != null && flags.enabled) + "}";
    }
}
