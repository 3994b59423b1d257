/*
 * Returns the count from the current SingletonProvider2 instance on each get, through a shared
 * static instance.
 */
package unnamed;

import java.util.List;

public final class ConfigProvider4 implements ValueSupplier {
    public static final ValueSupplier instance = new ConfigProvider4();

    @Override
    public final Object get() {
        List list = ConfigKeys.KEYS;
        return SingletonProvider2.INSTANCE.get().getCount();
    }
}
