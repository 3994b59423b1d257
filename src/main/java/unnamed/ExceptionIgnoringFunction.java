/*
 * ExceptionMapper whose map casts its argument to Exception and always returns null. A null
 * argument passes the cast; a non-Exception argument throws ClassCastException.
 */
package unnamed;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class ExceptionIgnoringFunction implements ExceptionMapper {
    public ExceptionIgnoringFunction() {
    }

    @Override
    @NullableDecl
    public final Object map(@NullableDecl  Object paramObject) {
        var param = (Exception)paramObject;
        return null;
    }
}
