package unnamed;

/** Stand-in for the AdColony SDK's process state: whether Navigator.configure ran, the controller, the resumed
 * activity, message listeners.
 */
public final class AppState {
    public static boolean configured;
    /** Whether an activity of the app is resumed, and the latest one. */
    public static boolean resumed;
    static java.lang.ref.WeakReference<android.app.Activity> activity = new java.lang.ref.WeakReference<>(null);
    static AdOwner controller;

    private AppState() {
    }

    public static synchronized AdOwner getController() {
        if (controller == null) {
            controller = new AdOwner();
        }
        return controller;
    }

    public static void setActivity(android.app.Activity current) {
        activity = new java.lang.ref.WeakReference<>(current);
    }

    public static android.content.Context getContext() {
        return activity.get();
    }

    public static AdOwner getOwner() {
        return getController();
    }

    public static AdOwner getInstance() {
        return getController();
    }

    /** Listeners of the controller's messages, by message type. */
    public static final java.util.Map<String, java.util.List<MessageListener2>> messageListeners = new java.util.HashMap<>();

    public static synchronized void addMessageListener(String type, MessageListener2 listener) {
        java.util.List<MessageListener2> listeners = messageListeners.get(type);
        if (listeners == null) {
            listeners = new java.util.ArrayList<>();
            messageListeners.put(type, listeners);
        }
        listeners.add(listener);
    }

    /** Configured and holding a controller. */
    public static boolean isReady() {
        return configured && controller != null;
    }
}
