package unnamed;

/**
 * Checked exception carrying either a message or a wrapped cause.
 */
public final class InitializationException extends Exception {
    public InitializationException(String str) {
        super(str);
    }

    public InitializationException(Throwable th) {
        super(th);
    }
}
