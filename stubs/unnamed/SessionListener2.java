package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Interface of ConnectionListener, ItemResultListener, SessionCallbackAdapter; the members its implementers provide.
 */
public interface SessionListener2 {
    default void attachSession(Object o) {
    }

    default void detachSession() {
    }

    default void onConnected(Object o) {
    }

    default void onDisconnected() {
    }

    default void onReset() {
    }

    default void onResult(Object resultObj) {
    }

    default void onLoadFailed() {
    }

    default void onLoaded(Object session) {
    }
}
