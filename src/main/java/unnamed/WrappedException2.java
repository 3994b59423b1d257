/*
 * Validation exception that can be built with or without a cause, which goes to the superclass.
 */
package unnamed;

public class WrappedException2 extends ValidationException {

    public WrappedException2(Throwable cause) {
        super(cause);
    }

    public WrappedException2() {
        super();
    }
}
