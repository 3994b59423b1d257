package unnamed;

/** Stand-in for the Facebook SDK's login callback, typed by its result (com.facebook.login.LoginResult); each outcome does
 * nothing unless overridden.
 */
public abstract class TypeCapture<T> {

    public void onSuccess(T result) {
    }

    public void onCancel() {
    }

    public void onError(Exception error) {
    }
}
