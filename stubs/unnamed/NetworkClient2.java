package unnamed;

/** Stand-in for an ads SDK internal: holds the listener a native ad's paid events go to. */
public class NetworkClient2 {
    public SessionHandler listener;
}
