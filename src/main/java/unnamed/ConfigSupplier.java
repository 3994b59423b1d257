/*
 * Returns a configuration value by taking the current holder from ConfigFactory.supplier and
 * returning its getValue() result.
 */
package unnamed;

import java.util.List;

public final class ConfigSupplier implements Supplier {
    public static final Supplier INSTANCE = new ConfigSupplier();

    @Override // unnamed.Supplier
    public final Object get() {
        List entries = ConfigDefinitions.entries;
        return ConfigFactory.supplier.get().getValue();
    }
}
