package unnamed;

// Stand-in for an internal of the ads SDK: a request whose session hands a response to its
// listener; no session is open here.
public class RequestHandler {
    public final Session session = new Session();

    public static class Session {
        public Listener listener;
    }

    public interface Listener {
        void onResponse(ResponseInfoParcel response);
    }
}
