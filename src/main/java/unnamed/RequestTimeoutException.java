/*
 * Timeout exception whose stack trace is always empty.
 */
package unnamed;

import java.util.concurrent.TimeoutException;

public final class RequestTimeoutException extends TimeoutException {

    public RequestTimeoutException(String msg, TimeoutMarker marker) {
        super(msg);
    }

    @Override
    public final synchronized Throwable fillInStackTrace() {
        // Filling in an empty trace means no stack is captured when the exception is built.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
