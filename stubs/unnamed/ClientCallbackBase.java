package unnamed;

// Stand-in for a library internal that the first commit's library copy WeakTargetCallback names.
/**
 * A callback that fires once something is triggered.
 */
public abstract class ClientCallbackBase {
    public abstract void onTriggered();
}
