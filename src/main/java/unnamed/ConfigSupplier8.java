package unnamed;

import java.util.List;

public final class ConfigSupplier8 implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new ConfigSupplier8();

    public ConfigSupplier8() {
    }

    @Override
    public final Object get() {
        // Reading the field makes sure the flag registry is initialised.
        List flags = FlagRegistry.flags;
        // The provider must supply a ConfigSnapshot, or the cast throws.
        return ConfigFactory.provider.get().getValues();
    }
}
