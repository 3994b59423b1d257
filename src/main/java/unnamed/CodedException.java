/*
 * Checked exception with a message; its int code is accepted but not kept.
 */
package unnamed;

public final class CodedException extends Exception {

    public CodedException(int code, String message) {
        super(message);
    }
}
