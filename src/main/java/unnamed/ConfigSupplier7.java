/*
 * Shared stateless supplier whose get returns the value currently held by ListRegistry's config
 * supplier.
 */
package unnamed;

import java.util.List;

public final class ConfigSupplier7 implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new ConfigSupplier7();

    @Override
    public final Object get() {
        List list = ConfigKeys.KEYS;
        return ListRegistry.configSupplier.get().getValue();
    }
}
