/*
 * Handles throwables by delegating straight to the JDK, printing stack traces to the given writer
 * and attaching suppressed exceptions through addSuppressed.
 */
package unnamed;

import java.io.PrintWriter;

public final class StackTraceHandler extends ThrowableHandlerBase {
    @Override
    public final void printStackTrace(Throwable throwable, PrintWriter printWriter) {
        throwable.printStackTrace(printWriter);
    }

    @Override
    public final void addSuppressed(Throwable throwable, Throwable suppressed) {
        throwable.addSuppressed(suppressed);
    }
}
