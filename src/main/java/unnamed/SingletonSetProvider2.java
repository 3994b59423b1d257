/*
 * Provides a one-element set that pairs the listener from the injected provider with
 * ThreadPools.defaultExecutor, fetching the listener again on every get.
 */
package unnamed;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public final class SingletonSetProvider2 implements Provider3<Set<ExecutorHolder<AdEventListener>>> {
  public final Provider6<AdEventListener> realListenerProvider;

  public SingletonSetProvider2(ProviderModule module, Provider6<AdEventListener> realListenerProvider) {
    this.realListenerProvider = realListenerProvider;
  }

  @Override
  public final Set<ExecutorHolder<AdEventListener>> get() {
    AdEventListener realListener = realListenerProvider.get();
    // Collections.singleton makes an immutable set, so callers cannot add or remove entries.
    Set<ExecutorHolder<AdEventListener>> set =
        Collections.singleton(new ExecutorHolder<>(realListener, ThreadPools.defaultExecutor));
    Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
    return set;
  }
}
