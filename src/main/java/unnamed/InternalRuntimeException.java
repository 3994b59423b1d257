/*
 * Final unchecked exception that carries only a message to callers.
 */
package unnamed;

public final class InternalRuntimeException extends RuntimeException {

    public InternalRuntimeException(String message) {
        super(message);
    }
}
