/*
 * Base binder stub for sign-in callbacks, registered under the ISignInCallbacks interface
 * descriptor.
 */
package unnamed;

public abstract class SignInCallbacksStub
        extends BinderStub
        implements SignInCallbacks {

    public SignInCallbacksStub() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }
}
