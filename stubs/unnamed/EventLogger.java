package unnamed;

// Stand-in for an internal of the ads SDK: a JavaScript engine. None runs here: it is never ready.
public class EventLogger {
    public Object newSession() {
        return null;
    }

    public boolean isReady() {
        return false;
    }

    public void destroy() {
    }
}
