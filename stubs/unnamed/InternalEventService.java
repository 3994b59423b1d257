package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/** Stand-in for the Google Mobile Ads SDK's remote event service that an event is dispatched to. */
public interface InternalEventService extends IInterface {
    void dispatchEvent() throws RemoteException;
}
