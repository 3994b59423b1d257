package unnamed;

import java.util.List;

public final class ListSupplier2 implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new ListSupplier2();

    @Override
    public final Object get() {
        // Reading the field makes sure ConfigKeys is initialised first.
        List keys = ConfigKeys.keys;
        // Each call creates a new value through the factory currently held.
        return ConfigFactory.factory.get().create();
    }
}
