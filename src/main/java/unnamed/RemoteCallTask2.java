/*
 * Wraps the data and sends it to the holder's listener across a remote boundary. A RemoteException
 * is logged with a fixed message and not rethrown.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteCallTask2 implements Runnable {
    public final RemoteHolder holder;
    public final RemoteData data;

    @Override
    public final void run() {
        try {
            this.holder.listener.dispatch(ParcelUtils2.wrap(this.data));
        }
        catch(RemoteException e) {
            ParcelUtils2.logError("#007 Could not call remote method.", e);
        }
    }

    public RemoteCallTask2(RemoteHolder holder, RemoteData data) {
        super();
        this.holder = holder;
        this.data = data;
    }
}
