/*
 * CallbackStub subclass that keeps a listener handle for location update callbacks and adds
 * nothing else itself.
 */
package unnamed;

public final class ResultCallbackHolder extends CallbackStub {
    public final ListenerHandle<LocationUpdateCallback> callback;

    public ResultCallbackHolder(ListenerHandle<LocationUpdateCallback> callback) {
        this.callback = callback;
    }
}
