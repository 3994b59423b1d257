package unnamed;

import android.os.IInterface;

/**
 * Binder interface of the sign-in service's callbacks ("ISignInCallbacks"); SignInCallbacksStub
 * is its receiving end. The first commit calls none of its methods.
 */
public interface SignInCallbacks extends IInterface {
}
