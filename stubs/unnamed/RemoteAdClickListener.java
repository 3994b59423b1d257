package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Binder interface of the ad click listener that AdClickForwarder notifies.
 */
public interface RemoteAdClickListener extends IInterface {
    void onAdClicked() throws RemoteException;
}
