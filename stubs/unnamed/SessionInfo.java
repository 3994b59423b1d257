package unnamed;

/** Stand-in for an analytics SDK internal (not rebuilt): the current session's record. */
public class SessionInfo {
    public Long startTime;
    public int eventCount;

    public SessionInfo() {
    }

    public SessionInfo(long startTime, Object state) {
        this.startTime = startTime;
    }

    public void saveState() {
    }
}
