/*
 * Maps an empty ArrayList to null and wraps any other list in a PermissionsBundleSetter; input
 * that is not an ArrayList throws ClassCastException.
 */
package unnamed;

import java.util.ArrayList;

public final class ListToNullableMapper implements ExceptionMapper {
    public static final ExceptionMapper INSTANCE = new ListToNullableMapper();
    @Override
    public final Object map(Object object) {
        return ((ArrayList)(object)).isEmpty() ? null : new PermissionsBundleSetter((ArrayList)object);
    }

}
