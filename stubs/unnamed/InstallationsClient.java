package unnamed;

// Stand-in for a push SDK internal (OneSignal, Firebase installations; push is not rebuilt).
/**
 * Keeps the app installation's registration fresh; refresh(true) forces a new token. LOCK
 * guards the stored installation entry.
 */
public abstract class InstallationsClient {
    public static final Object LOCK = new Object();

    public abstract void refresh(boolean forceRefresh);
}
