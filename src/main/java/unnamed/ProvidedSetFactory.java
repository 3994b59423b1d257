/*
 * Supplies the billing listener set held by an EventListenerRegistry as a provider result. The
 * field is read on every get call, and a null set fails at once rather than reaching callers.
 */
package unnamed;

import java.util.Objects;
import java.util.Set;

public final class ProvidedSetFactory implements Provider3 {

    public final EventListenerRegistry module;

    public ProvidedSetFactory(EventListenerRegistry module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        Set<ExecutorHolder<Resettable>> listeners = module.billingListeners;
        // A null set throws NullPointerException with this message instead of being returned.
        Objects.requireNonNull(listeners, "Cannot return null from a non-@Nullable @Provides method");
        return listeners;
    }
}
