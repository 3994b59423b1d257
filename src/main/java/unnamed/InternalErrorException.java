/*
 * Status exception fixed to the internal-error ad load status, carrying a message and a cause.
 */
package unnamed;

public final class InternalErrorException extends StatusException {
    public InternalErrorException(String message, Throwable cause) {
        super(AdLoadStatus.INTERNAL_ERROR, message, cause);
    }
}
