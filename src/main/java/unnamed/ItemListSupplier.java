/*
 * Shared ValueSupplier whose get() asks ListConfigFactory.provider for its current item on every
 * call and returns that item's value().
 */
package unnamed;

import java.util.List;

public final class ItemListSupplier implements ValueSupplier {
    public static final ValueSupplier instance = new ItemListSupplier();

    @Override
    public final Object get() {
        List list = ConfigKeys.entries;
        return ListConfigFactory.provider.get().value();
    }
}
