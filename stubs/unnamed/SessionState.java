package unnamed;

/** Stand-in for an analytics and measurement SDK internal (not rebuilt): the current session and its state. */
public class SessionState {
    public static SessionInfo currentSession;
    public static String sessionIdentifier;

    public String sessionId;
    public Object callback;

    public void ensureReady() {
    }
}
