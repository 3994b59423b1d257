package unnamed;

/**
 * Stand-in for the Facebook SDK's Graph API request (Facebook login is a sign-in service that is not
 * rebuilt): the callback types the app's code names. No request reaches Facebook here, and the
 * stand-in login never yields the token a "me" request would need.
 */
public final class GraphClient {
    private GraphClient() {
    }

    /** Told the result of a Graph request. */
    public interface Callback {
        void onCompleted(GraphResult response);
    }

    /** The app's receiver of a Graph user ("me") reply. */
    public interface Listener {
    }
}
