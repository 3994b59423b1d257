/*
 * Supplier whose get returns the count of ConfigFactory.holder's current object, cast to int and
 * boxed.
 */
package unnamed;

import java.util.List;

public final class CountSupplier implements Supplier {
    public static final Supplier INSTANCE = new CountSupplier();

    @Override
    public final Object get() {
        List flags = FlagDefinitions.flags;
        return (int) ConfigFactory.holder.get().getCount();
    }
}
