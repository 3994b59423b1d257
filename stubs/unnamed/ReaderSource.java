package unnamed;

// Stand-in for a library internal that the first commit's library copies ResponseAdapter and SharedBaseView name.
/**
 * Source snapshot handed to ValidationException's reader-source constructor (and its subclasses
 * SharedBaseView, ResponseAdapter); no member of it is read.
 */
public interface ReaderSource {
}
