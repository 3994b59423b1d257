/*
 * Uncaught-exception handler that first hands the throwable to an ErrorLogger and then passes it
 * to the previous handler.
 */
package unnamed;

public final class ExceptionReportingHandler implements Thread.UncaughtExceptionHandler {

    public final ErrorLogger reporter;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public ExceptionReportingHandler(ErrorLogger reporter,
                              Thread.UncaughtExceptionHandler defaultHandler) {
        this.reporter = reporter;
        this.defaultHandler = defaultHandler;
    }

    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        // A failure inside the reporter is logged and swallowed so the finally block still
        // forwards to defaultHandler; when that is null the exception goes no further.
        try {
            reporter.report(e);
        } catch (Throwable ignore) {
            ParcelUtils2.logError(
                    "AdMob exception reporter failed reporting the exception.");
        } finally {
            if (defaultHandler != null) {
                defaultHandler.uncaughtException(t, e);
            }
        }
    }
}
