/*
 * Singleton supplier whose get returns the current value of ConfigurationHolder's holder, read
 * afresh on every call.
 */
package unnamed;

import java.util.List;

public final class ConfigurationProvider implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new ConfigurationProvider();

    @Override
    public final Object get() {
        List list = ConfigKeys.keys;
        return ConfigurationHolder.holder.get().value();
    }
}
