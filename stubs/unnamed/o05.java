package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

// Stand-in for a Play services sign-in internal: the sign-in service's binder interface.
public interface o05 extends IInterface {
    void A4(mf0 accountAccessor, int sessionId, boolean saveDefault) throws RemoteException;

    void d2(u05 request, SignInCallbacks callbacks) throws RemoteException;

    void d0(int sessionId) throws RemoteException;
}
