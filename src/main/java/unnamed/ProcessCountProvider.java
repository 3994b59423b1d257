/*
 * Shared singleton whose get reads the current value from ConfigFactory.supplier, casts it to int
 * and returns it boxed as an Integer.
 */
package unnamed;

import java.util.List;

public final class ProcessCountProvider implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new ProcessCountProvider();

    @Override
    public final Object get() {
        List asList = ConfigKeys.all;
        return Integer.valueOf((int) ConfigFactory.supplier.get().getValue());
    }
}
