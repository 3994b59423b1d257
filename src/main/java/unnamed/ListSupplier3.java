/*
 * Singleton supplier that, on each get(), asks DefaultsHolder.supplier for a DefaultsSource and
 * returns that source's value().
 */
package unnamed;

import java.util.List;

public final class ListSupplier3 implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new ListSupplier3();

    @Override
    public final Object get() {
        List keys = ConfigKeys.keys;
        DefaultsSource source = DefaultsHolder.supplier.get();
        return source.value();
    }
}
