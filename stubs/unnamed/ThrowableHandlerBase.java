package unnamed;

import java.io.PrintWriter;

// Stand-in for a desugaring runtime internal (try-with-resources' suppressed exceptions).
/**
 * How throwables get suppressed exceptions attached and print their stack traces (the
 * try-with-resources desugaring strategies). Printing defaults to the throwable's own method.
 */
public abstract class ThrowableHandlerBase {
    public abstract void addSuppressed(Throwable throwable, Throwable suppressed);

    public void printStackTrace(Throwable throwable, PrintWriter printWriter) {
        throwable.printStackTrace(printWriter);
    }
}
