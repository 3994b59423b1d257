package unnamed;

// Stand-in for a Flurry SDK internal (analytics, not rebuilt).
/**
 * State flags of a session; enabled means the session has ended.
 */
public final class SessionFlags {
    public final boolean enabled;

    public SessionFlags(boolean enabled) {
        this.enabled = enabled;
    }
}
