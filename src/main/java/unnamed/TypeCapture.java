package unnamed;

/**
 * The app's callback for a Facebook login, typed by its result (com.facebook.login.w). The screen
 * subclasses it anonymously; each outcome does nothing unless overridden.
 */
public abstract class TypeCapture<T> {

    public void onSuccess(T result) {
    }

    public void onCancel() {
    }

    public void onError(Exception error) {
    }
}
