/*
 * Pairs a parent scope with a map from names to scoped values; the map starts empty and callers
 * fill it directly through the public field.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class BindingRegistry {

    public final ParentScope parent;
    public final Map<String, ScopedValue> entries;

    public BindingRegistry(ParentScope parent) {
        this.parent = parent;
        entries = new HashMap<>();
    }
}
