/*
 * Declares list-field operations addressed by a raw offset into a message; both shared instances
 * are ListFieldAccessor built with a null token, which the constructor ignores.
 */
package unnamed;

import java.util.List;

public abstract class FieldAccessor {
    public static final FieldAccessor UNSAFE = new ListFieldAccessor(null);
    public static final FieldAccessor SAFE = new ListFieldAccessor(null);

    public FieldAccessor(AccessorToken marker) {
    }

    public abstract <L> void mergeList(Object target, Object source, long offset);

    public abstract <L> List<L> getList(Object message, long offset);

    public abstract void makeImmutable(Object message, long offset);
}
