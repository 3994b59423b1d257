package unnamed;

/** Stand-in for a measurement SDK internal (not rebuilt): the current session key. */
public class SessionKeyState {
    public String currentKey;

    public void checkThread() {
    }

    public synchronized void setKey(String key, Object source) {
        currentKey = key;
    }
}
