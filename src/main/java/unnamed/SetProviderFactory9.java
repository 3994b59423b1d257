/*
 * Provider that returns the registry's notification listener set as the same set object. If that
 * set is null, it throws NullPointerException with the injection message.
 */
package unnamed;

import java.util.Objects;
import java.util.Set;

public final class SetProviderFactory9 implements Provider3 {

    public final EventListenerRegistry registry;

    public SetProviderFactory9(EventListenerRegistry core) {
        this.registry = core;
    }

    @Override
    public final Object get() {
        Set<ExecutorHolder<NotificationListener>> set = this.registry.notificationListeners;
        Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
