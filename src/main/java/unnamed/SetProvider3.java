package unnamed;

import java.util.Objects;

public final class SetProvider3 implements Provider3 {
    public final EventListenerRegistry module;

    public SetProvider3(final EventListenerRegistry module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        // Returns the module's reportListeners; null throws NullPointerException with this
        // message.
        return Objects.requireNonNull(module.reportListeners, "Cannot return null from a non-@Nullable @Provides method");
    }
}
