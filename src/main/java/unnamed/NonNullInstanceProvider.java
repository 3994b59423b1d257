/*
 * Returns the EventListenerRegistry given at construction on every get(), and throws
 * NullPointerException from Objects.requireNonNull if that registry is null.
 */
package unnamed;

import java.util.Objects;

public final class NonNullInstanceProvider implements Provider3 {
    public final EventListenerRegistry module;

    @Override
    public final Object get() {
        EventListenerRegistry registry = this.module;
        Objects.requireNonNull(registry);
        return registry;
    }

    public NonNullInstanceProvider(EventListenerRegistry module) {

        this.module = module;
    }
}
