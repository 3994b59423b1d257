/*
 * Holds one HeldSingleton, created eagerly when this class initializes.
 */
package unnamed;

public final class SingletonHolder {
    public static final HeldSingleton INSTANCE = new HeldSingleton();
}
