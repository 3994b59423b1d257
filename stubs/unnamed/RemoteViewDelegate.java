package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * The adapter object that ViewWrapper forwards to: its view (wrapped), the callback switch, and
 * the two versions (adapter and SDK) that AdapterVersionsCallable reports.
 */
public interface RemoteViewDelegate {
    ObjectWrapper getViewWrapper();

    /** Initializes the adapter with the app context, the callback to report to and its configurations. */
    void initialize(ObjectWrapper context, Handler2 listener, java.util.List configs);

    void setCallbackEnabled(boolean enabled);

    VersionInfo getPrimaryTarget();

    VersionInfo getFallbackTarget();

    /** Hands the adapter its context before it is used (Initializer); an adapter that needs none ignores it. */
    default void attachContext(ObjectWrapper context) {
    }
}
