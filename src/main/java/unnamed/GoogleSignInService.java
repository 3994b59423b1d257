/*
 * Binder interface with a revoke-access call and a sign-in call; each takes a status callback plus
 * sign-in options and may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public interface GoogleSignInService extends IInterface {

  
  void revokeAccess(StatusCallback callback, 
      GoogleSignInOptions options) throws RemoteException;

  
  void signIn(StatusCallback callback, 
      GoogleSignInOptions options) throws RemoteException;
}
