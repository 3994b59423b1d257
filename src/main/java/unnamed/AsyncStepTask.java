package unnamed;

public final class AsyncStepTask extends StateTransitionTask {
    public final ConnectionHandler owner;

    public AsyncStepTask(ConnectionHandler owner, ConnectionState ndkHandler) {
        super(ndkHandler);
        this.owner = owner;
    }

    @Override
    public final void execute() {
        owner.client.handleResult(null);
        owner.client.callbacks.onSuspended(1, false);
    }
}
