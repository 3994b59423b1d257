/*
 * Supplies the count from SingletonProvider2.INSTANCE, cast to int and boxed as an Integer, fresh
 * on each call.
 */
package unnamed;

import java.util.List;

public final class CountSupplier2 implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new CountSupplier2();

    @Override
    public final Object get() {
        List entries = FlagRegistry.entries;
        return Integer.valueOf((int) SingletonProvider2.INSTANCE.get().getCount());
    }
}
