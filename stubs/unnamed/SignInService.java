package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

// Stand-in for a Play services sign-in internal: the sign-in service's binder interface.
public interface SignInService extends IInterface {
    void saveDefaultAccountToSharedPref(AccountAccessor accountAccessor, int sessionId, boolean saveDefault) throws RemoteException;

    void signIn(SignInRequest request, SignInCallbacks callbacks) throws RemoteException;

    void clearAccountFromSessionStore(int sessionId) throws RemoteException;
}
