/*
 * Supplier that, on each get, returns the values from SettingsFactory's current supplier result,
 * fetched fresh every time.
 */
package unnamed;

import java.util.List;

public final class ValueSource2 implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new ValueSource2();

    public final Object get() {
        List entries = FlagRegistry.entries;
        return SettingsFactory.supplier.get().getValues();
    }
}
