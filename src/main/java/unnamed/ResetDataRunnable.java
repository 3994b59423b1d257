/*
 * Asks the owner's connected service to end the session for the stored handle, logging failures.
 */
package unnamed;

import android.os.RemoteException;

/**
 * Asks the connected service to reset its data and logs failures.
 */
public final class ResetDataRunnable implements Runnable {

    public final ResultHandle data;
    public final ScreenHost owner;

    public ResetDataRunnable(ScreenHost screenHost, ResultHandle resultHandle) {
        this.owner = screenHost;
        this.data = resultHandle;
    }

    @Override
    public final void run() {
        // The service is read when run executes, not at construction, so the connection state at
        // that moment decides the outcome.
        RemoteEventService2 remoteEventService2 = this.owner.service;
        if (remoteEventService2 == null) {
            this.owner.getLogger().error.log("Failed to reset data on the service: not connected to service");
            // When the service is not connected, the method returns early, so onServiceCallDone is
            // not called.
            return;
        }
        try {
            remoteEventService2.endSession(this.data);
        } catch (RemoteException e) {
            this.owner.getLogger().error.logWithArg("Failed to reset data on the service: remote exception", e);
        }
        // This runs after a successful call and after a logged RemoteException.
        this.owner.onServiceCallDone();
    }
}
