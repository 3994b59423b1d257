/*
 * Builds a NamedRequest tagged with AdLoadStatus.NO_FILL that carries the given message.
 */
package unnamed;

public final class NoFillException extends NamedRequest {

    public NoFillException(String message) {

        super(AdLoadStatus.NO_FILL, message);
    }
}
