/*
 * Runnable that calls destroy on its RemoteTarget and logs a RemoteException with a fixed message
 * instead of letting it leave run; any other exception still propagates.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteDestroyTask implements Runnable {

    public final RemoteTarget target;

    @Override
    public void run() {
        try {
            // destroy() does not declare RemoteException; this keeps the catch clause valid
            if (false) {
                throw (RemoteException) null;
            }
            target.destroy();
        } catch (RemoteException e) {
            ParcelUtils2.logError("#007 Could not call remote method.", e);
        }
    }

    public RemoteDestroyTask(RemoteTarget target) {
        this.target = target;
    }
}
