/*
 * An unchecked exception that only wraps a cause, which may be null.
 */
package unnamed;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class WrappedRuntimeException extends RuntimeException {

    public WrappedRuntimeException(@NullableDecl Throwable except) {
        super(except);
    }
}
