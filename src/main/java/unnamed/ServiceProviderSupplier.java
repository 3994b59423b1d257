package unnamed;

import java.util.List;

public final class ServiceProviderSupplier implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new ServiceProviderSupplier();

    public ServiceProviderSupplier() {
    }

    @Override
    public final Object get() {
        // Reading the field makes sure the flag registry is initialised.
        List flags = FlagRegistry.flags;
        // The provider must supply a ServiceProvider, or the cast throws.
        return ServiceSupplier.INSTANCE.get().getValue();
    }
}
