package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface of the ad click listener that AdClickForwarder notifies.
 */
public interface RemoteAdClickListener extends IInterface {
    void onAdClicked() throws RemoteException;
}
