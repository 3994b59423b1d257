package unnamed;

/** Stand-in for an ad SDK's app lifecycle: the events its provider handlers hear. */
public final class AppLifecycle {
    public enum Event {
        APP_OPEN,
        APP_CLOSE
    }
}
