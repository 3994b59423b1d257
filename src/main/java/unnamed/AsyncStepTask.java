/*
 * Client task whose error path clears the owner client's result with null and then calls
 * onSuspended(1, false) on the client's callbacks.
 */
package unnamed;

public final class AsyncStepTask extends ClientTask {
    public final ConnectionHandler owner;

    public AsyncStepTask(ConnectionHandler owner, ClientConnection ndkHandler) {
        super(ndkHandler);
        this.owner = owner;
    }

    @Override
    public final void onError() {
        owner.client.handleResult(null);
        owner.client.callbacks.onSuspended(1, false);
    }
}
