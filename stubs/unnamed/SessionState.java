package unnamed;

/** Stand-in for an analytics SDK internal (not rebuilt): the current session. */
public class SessionState {
    public static SessionInfo currentSession;
    public static String sessionIdentifier;
}
