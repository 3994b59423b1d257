/*
 * Unchecked exception with no message or state of its own, built only through the default
 * constructor.
 */
package unnamed;

public final class DefaultRuntimeException extends RuntimeException {
}
