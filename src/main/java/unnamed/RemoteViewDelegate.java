package unnamed;

/**
 * The adapter object that ViewWrapper forwards to: its view (wrapped), the callback switch, and
 * the two versions (adapter and SDK) that AdapterVersionsCallable reports.
 */
public interface RemoteViewDelegate {
    ObjectWrapper getViewWrapper();

    void setCallbackEnabled(boolean enabled);

    VersionInfo getPrimaryTarget();

    VersionInfo getFallbackTarget();
}
