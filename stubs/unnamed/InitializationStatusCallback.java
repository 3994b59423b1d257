package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/** Stand-in for the Google Mobile Ads SDK's initialization listener that gets each adapter's status. */
public interface InitializationStatusCallback extends IInterface {
    void onInitialized(List<AdapterStatusParcel> statuses) throws RemoteException;
}
