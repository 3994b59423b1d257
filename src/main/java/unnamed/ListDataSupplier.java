/*
 * Shared ValueSupplier whose get() asks ConfigFactory.provider for its current item on every call
 * and returns that item's value().
 */
package unnamed;

import java.util.List;

public final class ListDataSupplier implements ValueSupplier {
    public static final ValueSupplier instance = new ListDataSupplier();

    @Override
    public final Object get() {
        List list = ConfigKeys.entries;
        return ConfigFactory.provider.get().value();
    }
}
