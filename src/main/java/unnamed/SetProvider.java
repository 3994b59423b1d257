package unnamed;

import java.util.Objects;
import java.util.Set;

/**
 * Provider that returns the listener set held by an {@link EventListenerRegistry}.
 */
public final class SetProvider implements Provider3 {
  public final EventListenerRegistry provider;

  public SetProvider(EventListenerRegistry provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    Set<ExecutorHolder<Releasable>> result = this.provider.stateListeners;
    Objects.requireNonNull(
        result, "Cannot return null from a non-@Nullable @Provides method"
    );
    return result;
  }
}
