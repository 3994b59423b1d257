package unnamed;

import javax.annotation.concurrent.GuardedBy;

public final class ErrorNotifier extends ClientTask {

    public final ConnectionProgressHandler callback;

    public ErrorNotifier(ClientConnection connection, ConnectionProgressHandler c1)
    {

        super(connection);
        callback = c1;
    }

    @Override
    @GuardedBy("mLock")
    public final void onError()
    {

        // Always reports a ConnectionStatus of 16 with a null second argument, whatever caused
        // the error.
        callback.onResult(new ConnectionStatus(16, null));
    }
}
