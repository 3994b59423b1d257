/*
 * Base set of lifecycle and event hooks. Most hooks do nothing by default, so a subclass overrides
 * only the ones it needs.
 */
package unnamed;

public class EmptyCallbacks {
    public void onInit() {
        // No-op
    }

    public void onPause() {
        // No-op
    }

    public void onResume() {
        // No-op
    }

    public void onStop() {
        throw new NullPointerException();
    }

    public void onRelease() {
        throw new NullPointerException();
    }

    public void onReset() {
        // No-op
    }

    @Deprecated
    public void onLegacyEvent(int jniEvent) {
        // No-op
    }

    public void onEvent(DetailedErrorResponse responseInfo) {
        // No-op
    }
}
