/*
 * IOException wrapping any throwable with a message such as "Unexpected IllegalStateException: bad
 * state", keeping the throwable as its cause.
 */
package unnamed;

import java.io.IOException;

public final class WrappedUnexpectedException extends IOException {
    public WrappedUnexpectedException(final Throwable cause) {
        super("Unexpected " + cause.getClass().getSimpleName() + ": " + cause.getMessage(), cause);
    }
}
