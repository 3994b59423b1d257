package unnamed;

/**
 * An I/O failure while reading or writing JSON, or a document that was not fully consumed.
 */
public final class JsonIOException extends BaseDataException {
    private static final long serialVersionUID = 1L;

    public JsonIOException(String message) {
        super(message);
    }

    public JsonIOException(Throwable cause) {
        super(cause);
    }
}
