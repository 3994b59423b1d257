/*
 * IllegalStateException subtype that carries a message and a cause; its static serialVersion is
 * set to 0.
 */
package unnamed;

public final class WrappedStateException extends IllegalStateException {
    public static final int serialVersion;

    static {
        serialVersion = 0;
    }

    public WrappedStateException(String message, Throwable cause) {
        super(message, cause);
    }
}
