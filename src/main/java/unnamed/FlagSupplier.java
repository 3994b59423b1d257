/*
 * Singleton supplier that reads the flag from ConfigFactory's provider on every get call and does
 * not cache the value.
 */
package unnamed;

import java.util.List;

public final class FlagSupplier implements ValueSupplier{
    public static final ValueSupplier SUPPLIER = new FlagSupplier();
    @Override
	public final Object get(){
        // Loads ConfigKeys before reading the value
        final List keys = ConfigKeys.keys;
        return ConfigFactory.provider.get().getFlag();
    }
}
