/*
 * Supplies an immutable empty Set on every get call; the EventListenerRegistry passed to the
 * constructor is ignored.
 */
package unnamed;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public final class EmptySetProvider implements Provider3 {

   public EmptySetProvider(EventListenerRegistry eventListenerRegistry) {
    }

    @Override
    public final Object get() {
        Set set = Collections.emptySet();
        // This check cannot fail, because Collections.emptySet never returns null.
        Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
