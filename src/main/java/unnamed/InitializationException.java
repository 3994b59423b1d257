/*
 * Checked exception carrying either a message or a wrapped cause.
 */
package unnamed;

public final class InitializationException extends Exception {
    public InitializationException(String message) {
        super(message);
    }

    public InitializationException(Throwable th) {
        super(th);
    }
}
