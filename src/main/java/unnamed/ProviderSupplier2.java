package unnamed;

import java.util.List;

public final class ProviderSupplier2 implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new ProviderSupplier2();

    public ProviderSupplier2() {
    }

    @Override
    public final Object get() {
        // Reading the field makes sure the flag registry is initialised.
        List flags = FlagRegistry.flags;
        // The provider must supply a ProviderType, or the cast throws.
        return ProviderType.supplier.get().getValue();
    }
}
