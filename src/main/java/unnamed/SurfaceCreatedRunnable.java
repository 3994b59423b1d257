/*
 * When run, dispatches the "surfaceCreated" event through the CallbackDispatcher with an empty,
 * non-null argument array.
 */
package unnamed;

public final class SurfaceCreatedRunnable implements Runnable {
    public final CallbackDispatcher callbackDispatcher;

    public SurfaceCreatedRunnable(CallbackDispatcher callbackDispatcher) {
        this.callbackDispatcher = callbackDispatcher;
    }

    @Override
    public final void run() {
        this.callbackDispatcher.dispatch("surfaceCreated", new String[0]);
    }
}
