/*
 * Returns the executor held in ThreadPools.executor, from either get or the static provide, and
 * throws when that field is null.
 */
package unnamed;

import java.util.Objects;

public final class CallbackExecutorProvider implements Provider3 {

  @Override
  public Object get() {
    return provide();
  }

  public static CallbackExecutor provide() {
    CallbackExecutor executor = ThreadPools.executor;
    Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
    return executor;
  }
}
