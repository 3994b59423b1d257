/*
 * Two boolean flags with a shallow clone; because the class is Cloneable, the catch branch only
 * satisfies the checked exception.
 */
package unnamed;

public final class OptionFlags implements Cloneable {
    public boolean active;
    public boolean enabled;

    @Override
    public final Object clone() {
        try {
            return (OptionFlags) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError();
        }
    }
}
