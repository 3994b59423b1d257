/*
 * Returns the long from ConfigFactory.INSTANCE narrowed to an int and boxed as an Integer. A value
 * outside the int range keeps only its low 32 bits.
 */
package unnamed;

import java.util.List;

public final class SubscriptionCountProvider implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new SubscriptionCountProvider();

    @Override
    public final Object get() {
        List flags = FlagRegistry.FLAGS;
        return (int) ConfigFactory.INSTANCE.get().longValue();
    }
}
