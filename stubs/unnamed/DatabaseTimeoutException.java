package unnamed;

/** Stand-in for a Google data transport runtime internal (not rebuilt): the failure to open the event database in time. */
public class DatabaseTimeoutException extends RuntimeException {
    public DatabaseTimeoutException(String message, Throwable cause) {
        super(message, cause);
    }
}
