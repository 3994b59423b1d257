/*
 * Supplies the module's data listeners and throws NullPointerException with a fixed message if
 * that field is null, instead of returning null.
 */
package unnamed;

import java.util.Objects;

public final class NonNullSetProvider implements Provider3 {
  public final EventListenerRegistry module;

  public NonNullSetProvider(EventListenerRegistry module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return Objects.requireNonNull(module.dataListeners, "Cannot return null from a non-@Nullable @Provides method");
  }
}
