package unnamed;

import java.lang.reflect.AccessibleObject;

/**
 * Makes fields, methods and constructors accessible to reflection (DirectAccessGranter does it
 * with setAccessible).
 */
public abstract class AccessGranter {
    public abstract void makeAccessible(AccessibleObject object);
}
