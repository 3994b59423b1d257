/*
 * Supplies the count from ConfigFactory's shared instance, cast to int and boxed as an Integer on
 * each get call.
 */
package unnamed;

import java.util.List;

public final class CountSupplier3 implements ValueSupplier {

    public static final ValueSupplier INSTANCE = new CountSupplier3();

    @Override
    public final Object get() {
        List list = ConfigKeys.keys;
        return (int) ConfigFactory.INSTANCE.get().getCount();
    }

}
