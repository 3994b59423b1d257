/*
 * Calls onAdClicked on a remote listener when released, logging a RemoteException instead of
 * throwing it.
 */
package unnamed;

import android.os.RemoteException;

import javax.annotation.concurrent.GuardedBy;

public final class AdClickForwarder implements Releasable {

    @GuardedBy("this")
    public RemoteAdClickListener delegate;

    @Override
    public final synchronized void release() {
        try {
            if (this.delegate != null) {
                this.delegate.onAdClicked();
            }
        } catch (RemoteException e) {
            ParcelUtils2.logError("Remote Exception at onAdClicked.", e);
        }
    }
}
