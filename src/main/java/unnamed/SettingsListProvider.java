/*
 * Singleton supplier whose get returns the current value of ConfigFactory's holder, read afresh on
 * every call.
 */
package unnamed;

import java.util.List;

public final class SettingsListProvider implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new SettingsListProvider();

    @Override
    public final Object get() {
        List list = ConfigKeys.keys;
        return ConfigFactory.holder.get().value();
    }
}
