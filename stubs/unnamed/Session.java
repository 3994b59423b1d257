package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): a loaded rewarded ad's session. */
public class Session {
    public Response response;

    /** The ad's response, with its listeners. */
    public static class Response {
        public ComponentHolder2 listeners;
    }

    public void onAttached() {
    }

    public void start() {
    }
}
