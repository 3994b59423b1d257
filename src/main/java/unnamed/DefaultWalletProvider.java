/*
 * Singleton whose get returns the getStatus value of the object from WalletStatusHolder.supplier,
 * fetched anew on each call.
 */
package unnamed;

import java.util.List;

public final class DefaultWalletProvider implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new DefaultWalletProvider();

    @Override
    public final Object get() {
        List providers = ProviderLists.entries;
        return WalletStatusHolder.supplier.get().getStatus();
    }
}
