/*
 * An unchecked exception that carries only a message, handed directly to RuntimeException.
 */
package unnamed;

public class MessageException3 extends RuntimeException {

    public MessageException3(final String message) {
        super(message);
    }
}
