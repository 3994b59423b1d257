package unnamed;

import java.util.List;

public final class SecondaryFlagSupplier implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new SecondaryFlagSupplier();

    @Override
    public final Object get() {
        // Reads the registry before the value is fetched.
        List entries = FlagRegistry.entries;
        return ConfigFactory.supplier.get().getValue();
    }
}
