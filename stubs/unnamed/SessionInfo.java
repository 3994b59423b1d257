package unnamed;

/** Stand-in for an analytics and ads SDK internal (not rebuilt): the current session's record. */
public class SessionInfo {
    public Long startTime;
    public int eventCount;
    public int version;

    public SessionInfo() {
    }

    public SessionInfo(long startTime, Object state) {
        this.startTime = startTime;
    }

    public void saveState() {
    }

    public Object snapshot() {
        return null;
    }
}
