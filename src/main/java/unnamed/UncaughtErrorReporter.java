/*
 * Acts as an uncaught-exception handler that always prints the stack trace. When reporting is
 * enabled it builds an ErrorReport from a description, the exception class name, analytics
 * parameters and a session snapshot, then hands it to listeners through the provider's execute
 * method. Each instance registers itself in a lazily created shared hub when constructed.
 */
package unnamed;

import java.util.Map;

public final class UncaughtErrorReporter extends BaseProvider<ErrorReport> implements Thread.UncaughtExceptionHandler {
    // instance session info
    public SessionInfo sessionInfo;
    // whether uncaught exceptions are reported; off by default
    public boolean reportStackTraces;

    public UncaughtErrorReporter() {
        super("FlurryErrorProvider");
        this.sessionInfo = new SessionInfo();
        this.reportStackTraces = false;

        // register with the shared handler hub
        UncaughtHandlerHub hub;
        // The hub is created under the class lock so concurrent constructors share one instance.
        // Registration then locks the handler map itself.
        synchronized (UncaughtHandlerHub.class) {
            if (UncaughtHandlerHub.instance == null) {
                UncaughtHandlerHub.instance = new UncaughtHandlerHub();
            }
            hub = UncaughtHandlerHub.instance;
        }
        synchronized (hub.handlers) {
            hub.handlers.put(this, null);
        }
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable ex) {
        ex.printStackTrace();
        long timestamp = System.currentTimeMillis();

        // only report when enabled
        if (reportStackTraces) {
            // description holds the exception message in parentheses
            String description;
            StackTraceElement[] stack = ex.getStackTrace();
            // Without a stack trace, the bare message or an empty string is used instead of the
            // parenthesised form.
            if (stack != null && stack.length > 0) {
                StringBuilder sb = new StringBuilder();

                if (ex.getMessage() != null) {
                    sb.append(" (").append(ex.getMessage()).append(")\n");
                }
                description = sb.toString();

            } else {
                description = (ex.getMessage() != null) ? ex.getMessage() : "";
            }

            Map<String, String> parameters = com.facebook.login.AnalyticsAgentUtils.uncaughtErrorParameters();

            ErrorReport errorReport = new ErrorReport("uncaught", timestamp, description,
                    ex.getClass().getName(), ex,
                    parameters, null, sessionInfo.snapshot());

            execute(new NotifyListenersTask(this, errorReport));
        }
    }
}
