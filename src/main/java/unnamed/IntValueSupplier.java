/*
 * Reads the value from the HomeData that CachedProvider's shared instance returns, casts it to int
 * and boxes it as an Integer on each get.
 */
package unnamed;

import java.util.List;

public final class IntValueSupplier implements ValueSupplier {

    public static final ValueSupplier INSTANCE = new IntValueSupplier();

    @Override
    public final Object get() {
        List list = ConfigKeys.keys;
        return (int) ((HomeData) CachedProvider.INSTANCE.get()).getValue();
    }

}
