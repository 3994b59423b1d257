/*
 * Supplies the value from ConfigFactory.INSTANCE, cast to int and boxed as an Integer, fresh on
 * each call.
 */
package unnamed;

import java.util.List;

public final class ConfigIntSupplier implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new ConfigIntSupplier();

    @Override
    public final Object get() {
        List entries = FlagRegistry.entries;
        return Integer.valueOf((int) ConfigFactory.INSTANCE.get().getValue());
    }
}
