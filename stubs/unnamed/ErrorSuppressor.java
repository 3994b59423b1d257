package unnamed;

// Stand-in for a desugaring runtime internal (try-with-resources' suppressed exceptions).
/**
 * The strategy StreamPipeTask attaches close failures with (as suppressed exceptions).
 */
public final class ErrorSuppressor {
    public static final ThrowableHandlerBase INSTANCE = new AddSuppressedStrategy();

    private ErrorSuppressor() {
    }
}
