/*
 * Sends each uncaught exception to the reporter and then to the delegate handler, if there is one.
 * A failure inside the reporter is swallowed and logged, and the delegate still runs from the
 * finally block.
 */
package unnamed;

public final class ExceptionReporterHandler implements Thread.UncaughtExceptionHandler {
    public final ErrorLogger reporter;
    public final Thread.UncaughtExceptionHandler delegate;

    public ExceptionReporterHandler(ErrorLogger reporter,
                                     Thread.UncaughtExceptionHandler delegate) {
        this.reporter = reporter;
        this.delegate = delegate;
    }

    @Override public final void uncaughtException(Thread thread, Throwable exception) {
        try {
            reporter.report(exception);
        } catch (Throwable ignored) {
            try {
                ParcelUtils2
                    .logError("AdMob exception reporter failed reporting the exception.");
            } finally {
                if (delegate != null) {
                    delegate.uncaughtException(thread, exception);
                }
            }
            // Returning here keeps the delegate from being called a second time below.
            return;
        }

        if (delegate != null) {
            delegate.uncaughtException(thread, exception);
        }
    }
}
