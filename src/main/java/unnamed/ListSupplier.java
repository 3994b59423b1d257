/*
 * Singleton supplier that fetches the list from ListRegistry's provider on every get call and does
 * not cache it.
 */
package unnamed;

import java.util.List;

public final class ListSupplier implements ValueSupplier{
    public static final ValueSupplier SUPPLIER = new ListSupplier();
    @Override
    public final Object get(){
        // Loads ConfigKeys before reading the value
        final List keys = ConfigKeys.keys;
        return ListRegistry.provider.get().getList();
    }
}
