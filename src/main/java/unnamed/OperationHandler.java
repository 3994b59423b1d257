package unnamed;

/**
 * Told when an operation fails, e.g. when the user denies it.
 */
public interface OperationHandler {
    void reportError(String message);
}
