package unnamed;

/**
 * Base of the mapper's unchecked errors: a document that cannot be read or written.
 */
public class BaseDataException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public BaseDataException(String message) {
        super(message);
    }

    public BaseDataException(String message, Throwable cause) {
        super(message, cause);
    }

    public BaseDataException(Throwable cause) {
        super(cause);
    }
}
