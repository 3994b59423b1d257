package unnamed;

import java.util.List;

public final class SupplierSingleton implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new SupplierSingleton();

    @Override
    public final Object get() {
        // Reading the field makes sure ConfigKeys is initialized first.
        List keys = ConfigKeys.keys;
        // The result is whatever the current Flags2 reports; any other stored type fails the cast.
        return FlagSource.current.get().isReady();
    }
}
