package unnamed;

/**
 * A callback that fires once something is triggered.
 */
public abstract class ClientCallbackBase {
    public abstract void onTriggered();
}
