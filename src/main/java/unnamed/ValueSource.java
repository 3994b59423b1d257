/*
 * Supplier that, on each get, reads ConfigFactory's current supplier value, casts it to int and
 * returns it boxed.
 */
package unnamed;

import java.util.List;

public final class ValueSource implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new ValueSource();

    public final Object get() {
        List entries = SupplierRegistry.entries;
        return (int) ConfigFactory.supplier.get().getValue();
    }
}
