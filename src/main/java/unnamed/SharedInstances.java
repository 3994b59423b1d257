/*
 * Holds one ServiceFactorySupplier, created when the class loads and shared by every reader of
 * INSTANCE.
 */
package unnamed;

public final class SharedInstances {
    public static final ServiceFactorySupplier INSTANCE = new ServiceFactorySupplier();
}
