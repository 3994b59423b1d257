package unnamed;

/** Stand-in for an SDK internal (not rebuilt): a snapshot of the current session: its key and whether it is in use. */
public class SessionSnapshot {
    public final String key;
    public final boolean enabled;

    public SessionSnapshot(String key, boolean enabled) {
        this.key = key;
        this.enabled = enabled;
    }

    public void load() {
    }
}
