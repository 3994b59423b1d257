/*
 * Supplies the single shared SharedValue.INSTANCE; the module argument is ignored.
 */
package unnamed;

public final class ConstantSupplier implements Provider3 {
    @Override
    public final Object get() {
        return SharedValue.INSTANCE;
    }

    public ConstantSupplier(ProviderModule module) {
    }
}
