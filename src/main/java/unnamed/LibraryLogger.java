package unnamed;

/**
 * Logs what a library lookup does.
 */
public interface LibraryLogger {
    void log(String message);
}
