package unnamed;

import java.lang.reflect.AccessibleObject;

// Stand-in for a library internal that the first commit's library copy DirectAccessGranter names.
/**
 * Makes fields, methods and constructors accessible to reflection (DirectAccessGranter does it
 * with setAccessible).
 */
public abstract class AccessGranter {
    public abstract void makeAccessible(AccessibleObject object);
}
