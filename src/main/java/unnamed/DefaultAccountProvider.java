/*
 * Singleton whose get returns the boxed isLoading value of the object from
 * AccountStatusHolder.supplier, fetched anew on each call.
 */
package unnamed;

import java.util.List;

public final class DefaultAccountProvider implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new DefaultAccountProvider();

    @Override
    public final Object get() {
        List providers = ProviderLists.entries;
        return AccountStatusHolder.supplier.get().isLoading();
    }
}
