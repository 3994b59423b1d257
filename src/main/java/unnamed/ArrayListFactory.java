/*
 * Supplies a fresh empty ArrayList on every getValue call, so callers never share one instance.
 */
package unnamed;

import java.util.ArrayList;

public class ArrayListFactory implements ValueProvider {
    public ArrayListFactory(ConstructorConstructor constructor) {
    }

    @SuppressWarnings("unchecked") @Override public Object getValue() {
        return new ArrayList();
    }
}
