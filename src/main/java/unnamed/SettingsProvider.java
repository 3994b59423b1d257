package unnamed;

import java.util.List;

/**
 * Each call returns SharedSupplier2.INSTANCE.get().a(); nothing is cached here.
 */
public final class SettingsProvider implements ValueSupplier {

    public static final ValueSupplier INSTANCE = new SettingsProvider();

    @Override
    public final Object get() {
        List keys = ConfigKeys.keys;
        return ((MeasurementFlags) SharedSupplier2.INSTANCE.get()).a();
    }
}
