/*
 * Supplies a new EmptyBundleProvider on every get call.
 */
package unnamed;

public final class ServiceFactorySupplier implements Provider3 {
    @Override
    public final Object get() {
        return new EmptyBundleProvider();
    }
}
