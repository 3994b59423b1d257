/*
 * A checked exception created from either a message or a cause.
 */
package unnamed;

public final class LookupException extends Exception {
    public LookupException(String message) {
        super(message);
    }

    public LookupException(Throwable cause) {
        super(cause);
    }
}
