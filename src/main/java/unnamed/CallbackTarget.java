package unnamed;

/**
 * The target of a WeakTargetCallback, which calls handleCallback with it while it is alive.
 */
public abstract class CallbackTarget {
    public abstract void onCallback();

    public static void handleCallback(CallbackTarget target) {
        target.onCallback();
    }
}
