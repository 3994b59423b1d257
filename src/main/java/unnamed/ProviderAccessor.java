package unnamed;

import java.util.List;

/**
 * Each call returns ConfigSnapshotProvider.INSTANCE.get().value(); nothing is cached here.
 */
public final class ProviderAccessor implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new ProviderAccessor();

    @Override
    public final Object get() {
        List keys = ConfigKeys.keys;
        return ConfigSnapshotProvider.INSTANCE.get().value();
    }
}
