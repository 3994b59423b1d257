package unnamed;

import java.util.List;

public final class PrimaryFlagSupplier implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new PrimaryFlagSupplier();

    @Override
    public final Object get() {
        // Reads the registry before the value is fetched.
        List entries = FlagRegistry.entries;
        return PrimaryFlags.SUPPLIER.get().getValue();
    }
}
