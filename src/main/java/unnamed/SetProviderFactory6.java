/*
 * Each get() fetches a config and an executor from the providers and builds a new set with the
 * static SetModule.provideSet, so no set is cached between calls.
 */
package unnamed;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

/** Provides the {@code Set} built by {@link SetModule} from its config and executor. */
public final class SetProviderFactory6 implements BindingFactory {
  public final Provider6<ExecutorConfig> configProvider;
  public final Provider6<Executor> executorProvider;

  public SetProviderFactory6(
      SetModule module, Provider6<ExecutorConfig> configProvider, Provider6<Executor> executorProvider) {
    this.configProvider = configProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    Set set = SetModule.provideSet(configProvider.get(), executorProvider.get());
    // A null set from the module throws NullPointerException here.
    Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
    return set;
  }
}
