/*
 * Shared supplier whose get returns the current value of the flag set from FlagSetHolder's
 * supplier, fetched anew on each call.
 */
package unnamed;

import java.util.List;

public final class ProviderSingleton2 implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new ProviderSingleton2();

    @Override
    public final Object get() {
        List list = ConfigKeys.keys;
        return FlagSetHolder.supplier.get().getValue();
    }
}
