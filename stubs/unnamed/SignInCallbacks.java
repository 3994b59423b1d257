package unnamed;

import android.os.IInterface;

// Stand-in for a Google sign-in (Play services auth) internal (sign-in is not rebuilt).
/**
 * Binder interface of the sign-in service's callbacks ("ISignInCallbacks"); SignInCallbacksStub
 * is its receiving end. The first commit calls none of its methods.
 */
public interface SignInCallbacks extends IInterface {
}
