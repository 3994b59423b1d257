/*
 * Provider that puts the loader from its source provider into an immutable one-element set, paired
 * with the default thread-pool executor; the module argument is not kept.
 */
package unnamed;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public final class SetProviderFactory4 implements Provider3 {
  public final Provider6<DelayedAdLoader> source;

  public SetProviderFactory4(AdListenerModule module, Provider6<DelayedAdLoader> source) {
    this.source = source;
  }

  @Override
  public final Object get() {
    DelayedAdLoader loader = source.get();
    Set set = Collections.singleton(new ExecutorHolder<>(loader, ThreadPools.defaultExecutor));
    Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
    return set;
  }
}
