/*
 * Forwards an ad failure message to a remote MessageListener. A RemoteException is logged as a
 * warning and swallowed, so onFailure never throws it.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteStringCallback implements AdFailureListener<Object, Object> {
    public final MessageListener remote;
    public final MediationAdListener callback;

    @Override
    public final void onFailure(String message) {
        try {
            this.remote.onMessage(message);
        }
        catch(RemoteException e) {
            ParcelUtils2.logWarning("", e);
        }
    }

    public RemoteStringCallback(final MediationAdapter owner, final MessageListener remote, final MediationAdListener callback) {
        super();
        this.remote = remote;
        this.callback = callback;
    }
}
