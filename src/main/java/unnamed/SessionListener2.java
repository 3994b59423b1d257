package unnamed;

/**
 * Interface of ConnectionListener, ItemResultListener, SessionCallbackAdapter; the members its implementers provide.
 */
public interface SessionListener2 {
    void attachSession(Object o);

    void detachSession();

    void onConnected(Object o);

    void onDisconnected();

    void onReset();

    void onResult(Object resultObj);
}
