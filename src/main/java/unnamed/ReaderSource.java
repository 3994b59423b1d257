package unnamed;

/**
 * Source snapshot handed to ValidationException's reader-source constructor (and its subclasses
 * SharedBaseView, ResponseAdapter); no member of it is read.
 */
public interface ReaderSource {
}
