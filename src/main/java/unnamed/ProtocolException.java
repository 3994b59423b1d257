/*
 * Checked exception built with a message, a cause, or nothing.
 */
package unnamed;

public final class ProtocolException extends Exception {

    public ProtocolException(String message) {
        super(message);
    }
    public ProtocolException() {}

    public ProtocolException(Throwable cause) {
        super(cause);
    }

}
