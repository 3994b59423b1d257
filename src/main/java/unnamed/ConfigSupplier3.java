/*
 * Shared supplier returning the value of whatever ConfigFactory.supplier currently yields.
 */
package unnamed;

public final class ConfigSupplier3 implements ValueSupplier {

    public static final ValueSupplier instance = new ConfigSupplier3();

    @Override
    public final Object get() {
        return ConfigFactory.supplier.get().getValue();
    }
}
