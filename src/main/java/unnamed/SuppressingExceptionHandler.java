package unnamed;

public class SuppressingExceptionHandler extends ExceptionStrategy {
    @Override
    public void addSuppressed(Throwable cause, Throwable exception) {
        // Both arguments must be non-null. The exception is attached to cause as suppressed.
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");
        cause.addSuppressed(exception);
    }
}
