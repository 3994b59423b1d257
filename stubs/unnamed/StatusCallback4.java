package unnamed;

import com.google.android.gms.common.api.Status;

// Stand-in for a Play services sign-in internal: the receiving end of the sign-in service's status callbacks; each call is ignored unless overridden.
public abstract class StatusCallback4 extends BinderStub implements StatusCallback {
    public StatusCallback4() {
        super("com.google.android.gms.auth.api.signin.internal.IGoogleSignInCallbacks");
    }

    @Override
    public void onStatusResult(Status status) {
    }

    @Override
    public void onStatusUpdate(Status status) {
    }

    public void setFailedResult(Status status) {
    }
}
