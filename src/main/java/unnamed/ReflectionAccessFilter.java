package unnamed;

import java.lang.reflect.AccessibleObject;

/**
 * Opens fields and constructors to reflection before the mapper reads or writes through them.
 */
public final class ReflectionAccessFilter {
    public static final ReflectionAccessFilter INSTANCE = new ReflectionAccessFilter();

    public void makeAccessible(AccessibleObject object) {
        try {
            object.setAccessible(true);
        } catch (RuntimeException e) {
            throw new JsonIOException(e);
        }
    }
}
