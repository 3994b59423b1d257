package unnamed;

// Stand-in for a library internal that the first commit's library copy OperationDeniedListener names.
/**
 * Told when an operation fails, e.g. when the user denies it.
 */
public interface OperationHandler {
    void reportError(String message);
}
