/*
 * Supplies the immutable empty Set on every get call; Collections.emptySet returns the same shared
 * instance each time.
 */
package unnamed;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public final class EmptySetProvider3 implements Provider3 {

    @Override
    public final Object get() {
        Set set = Collections.emptySet();
        Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }

    public EmptySetProvider3(EventListenerRegistry registry) {
    }
}
