/*
 * Runnable that tells the owner's ad manager event listener that a load failed, and does nothing
 * when no listener is set.
 */
package unnamed;

import android.os.RemoteException;

public final class AdFailedNotifier implements Runnable {
    public final AdRequestTask owner;
    public AdFailedNotifier(AdRequestTask owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        AdEventListener3 adEventListener3 = this.owner.adManager.adEventListener;
        if (adEventListener3 != null) {
            try {
                // Always reports code 1; a RemoteException from the call is logged and swallowed,
                // so run never throws.
                adEventListener3.onAdFailedToLoad(1);
            } catch (RemoteException remoteException) {
                ParcelUtils2.logWarning("Could not notify onAdFailedToLoad event.", remoteException);
            }
        }
    }
}
