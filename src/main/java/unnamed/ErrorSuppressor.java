package unnamed;

/**
 * The strategy StreamPipeTask attaches close failures with (as suppressed exceptions).
 */
public final class ErrorSuppressor {
    public static final ThrowableHandlerBase INSTANCE = new AddSuppressedStrategy();

    private ErrorSuppressor() {
    }
}
