package unnamed;

import android.os.IBinder;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;

// Stand-in for Play services' Google sign-in client (sign-in is not rebuilt): its service reports every sign-in and revoke as cancelled.
public class GoogleApiOptions implements ApiClient2.Client {
    public final GoogleSignInOptions signInOptions;

    public GoogleApiOptions(GoogleSignInOptions signInOptions) {
        this.signInOptions = signInOptions;
    }

    public GoogleSignInService getService() {
        return new GoogleSignInService() {
            @Override
            public void revokeAccess(StatusCallback callback, GoogleSignInOptions options) {
                callback.onStatusResult(Status.RESULT_CANCELED);
            }

            @Override
            public void signIn(StatusCallback callback, GoogleSignInOptions options) {
                callback.onStatusResult(Status.RESULT_CANCELED);
            }

            @Override
            public IBinder asBinder() {
                // This stub gives no binder, whereas an Android IInterface implementation returns
                // the binder object behind the interface from asBinder.
                return null;
            }
        };
    }
}
