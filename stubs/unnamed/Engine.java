package unnamed;

// Stand-in for an internal of the ads SDK: a reference to a JavaScript engine and its session.
public class Engine {
    public final SessionHolder sessionHolder = new SessionHolder();

    public void close() {
        sessionHolder.close();
    }

    public void release() {
    }

    /** Runs a task with the engine; there is no JavaScript engine here, so the failure runs. */
    public void run(Object onSuccess, Releasable onFailure) {
        onFailure.release();
    }

    public static class SessionHolder {
        public Object session;

        public void set(Object session) {
            this.session = session;
        }

        public void close() {
            session = null;
        }
    }
}
