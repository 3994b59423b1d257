/*
 * Runnable that converts its data to a parcelable with ParcelUtils2 and sends it through the
 * owner's remote. A RemoteException is logged and swallowed, so run does not throw it to whoever
 * runs the task.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteCallTask implements Runnable {
    public final RemoteHolder owner;
    public final RemoteData data;

    public RemoteCallTask(RemoteHolder owner, RemoteData data) {
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void run() {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            owner.remote.send(ParcelUtils2.toParcelable(data));
        } catch (RemoteException e) {
            ParcelUtils2.logError("#007 Could not call remote method.", e);
        }
    }
}
