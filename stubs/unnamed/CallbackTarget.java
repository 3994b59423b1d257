package unnamed;

// Stand-in for a library internal that the first commit's library copy WeakTargetCallback names.
/**
 * The target of a WeakTargetCallback, which calls handleCallback with it while it is alive.
 */
public abstract class CallbackTarget {
    public abstract void onCallback();

    public static void handleCallback(CallbackTarget target) {
        target.onCallback();
    }
}
