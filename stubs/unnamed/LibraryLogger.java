package unnamed;

// Stand-in for a ReLinker (native library loader) internal.
/**
 * Logs what a library lookup does.
 */
public interface LibraryLogger {
    void log(String message);
}
