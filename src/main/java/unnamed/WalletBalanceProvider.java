/*
 * Returns the isReady result of the object that FeatureFlagFactory.INSTANCE supplies, boxed as
 * this supplier's Object value.
 */
package unnamed;

import java.util.List;

public final class WalletBalanceProvider implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new WalletBalanceProvider();

    @Override
    public final Object get() {
        List flags = FlagRegistry.FLAGS;
        return FeatureFlagFactory.INSTANCE.get().isReady();
    }
}
