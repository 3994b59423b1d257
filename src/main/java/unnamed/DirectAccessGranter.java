/*
 * AccessGranter variant that grants reflective access by calling setAccessible(true) directly on
 * the given member.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;

public final class DirectAccessGranter extends AccessGranter {
    @Override // unnamed.AccessGranter
    public void makeAccessible(AccessibleObject object) {
        object.setAccessible(true);
    }
}
