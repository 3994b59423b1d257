/*
 * Singleton ValueSupplier whose get returns ConfigFactory.supplier's current value cast to int and
 * boxed.
 */
package unnamed;

import java.util.List;

public final class DefaultIntSupplier implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new DefaultIntSupplier();

    @Override
    public final Object get() {
        final List keys = ConfigKeys.keys;
        return (int)ConfigFactory.supplier.get().getValue();
    }
}
