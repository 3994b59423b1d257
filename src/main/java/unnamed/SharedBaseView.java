/*
 * A ValidationException subtype that just forwards its ReaderSource to the superclass.
 */
package unnamed;

public class SharedBaseView extends ValidationException {
    public SharedBaseView(ReaderSource readerSource) {
        super(readerSource);
    }
}
