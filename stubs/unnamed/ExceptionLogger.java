package unnamed;

// Stand-in for a library internal that the first commit's library copy NoOpExceptionLogger names.
/**
 * Logs exceptions under a key, with a value or without one.
 */
public interface ExceptionLogger {
    void logExceptionWithValue(Throwable exception, String key, float value);

    void logException(Throwable exception, String key);
}
