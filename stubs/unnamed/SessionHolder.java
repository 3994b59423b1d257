package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): a session's user, token and guide, and the attached session. */
public class SessionHolder {
    public Session session;

    public SessionHolder(Object user, Object token, Object guide) {
    }
}
