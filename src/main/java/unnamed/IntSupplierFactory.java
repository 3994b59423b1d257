/*
 * Shared singleton supplier whose get converts the value of the current ConfigFactory snapshot to
 * an int and returns it boxed as an Integer.
 */
package unnamed;

import java.util.List;

public final class IntSupplierFactory implements ValueSupplier {
    public static final ValueSupplier instance = new IntSupplierFactory();

    @Override
    public final Object get() {

        List keyList = ConfigKeys.keys;

        return Integer.valueOf((int) ConfigFactory.snapshotSupplier.get().getValue());

    }
}
