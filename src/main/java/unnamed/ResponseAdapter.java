/*
 * SharedBaseView subclass that only passes its reader source to the parent.
 */
package unnamed;

public final class ResponseAdapter extends SharedBaseView {
    public ResponseAdapter(ReaderSource readerSource) {
        super(readerSource);
    }
}
