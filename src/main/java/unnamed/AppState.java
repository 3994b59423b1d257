package unnamed;

/**
 * Process-wide state of the ad service: whether Navigator.configure has run, and the controller
 * it set up.
 */
public final class AppState {
    public static boolean configured;
    static AdOwner controller;

    private AppState() {
    }

    public static synchronized AdOwner getController() {
        if (controller == null) {
            controller = new AdOwner();
        }
        return controller;
    }

    /** Configured and holding a controller. */
    public static AdOwner getInstance() {
        return getController();
    }

    public static boolean isReady() {
        return configured && controller != null;
    }
}
