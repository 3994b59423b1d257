/*
 * Stores one boolean and, on register, casts the target to BooleanTarget and passes that value to
 * its setValue.
 */
package unnamed;

public final class BooleanSetterAction implements ListenerRegistrar {

    public final boolean value;

    public BooleanSetterAction(boolean value) {
        this.value = value;
    }

    @Override
    public final void register(Object target) {
        ((BooleanTarget) target).setValue(this.value);
    }
}
