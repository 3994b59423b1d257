/*
 * StatusException subtype that forwards an AdLoadStatus and message to its parent.
 */
package unnamed;

public class NamedRequest extends StatusException {
    public NamedRequest(AdLoadStatus status, String message) {
        super(status, message);
    }
}
