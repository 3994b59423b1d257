package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): a session's user, token and guide. */
public class SessionHolder {
    public SessionHolder(Object user, Object token, Object guide) {
    }
}
