/*
 * Provider whose get builds a one-element set holding an ExecutorHolder that pairs an
 * ActionCallbackAdapter from adapterProvider with ThreadPools.defaultExecutor.
 */
package unnamed;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public final class ConfigSetProvider implements Provider3 {
  public final Provider6<ActionCallbackAdapter> adapterProvider;

  public ConfigSetProvider(Provider6<ActionCallbackAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  @Override
  public final Object get() {
    Set set = Collections.singleton(
        new ExecutorHolder(
            adapterProvider.get(),
            ThreadPools.defaultExecutor));
    // Guards the non-null result that provides methods must return, as the message states.
    Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
    return set;
  }
}
