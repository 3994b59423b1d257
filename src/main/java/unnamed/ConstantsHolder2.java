/*
 * Holds one shared ConstantSet, created once when the class initializes.
 */
package unnamed;

public final class ConstantsHolder2 {
    public static final ConstantSet instance = new ConstantSet();
}
