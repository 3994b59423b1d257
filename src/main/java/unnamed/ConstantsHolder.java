/*
 * Exposes one shared ConstantValue, created once when the class is initialized.
 */
package unnamed;

public final class ConstantsHolder {
    public static final ConstantValue INSTANCE = new ConstantValue();
}
