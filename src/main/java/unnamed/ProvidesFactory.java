/*
 * Provider that returns the module's source holder, and throws NullPointerException with a message
 * when that holder is null.
 */
package unnamed;

import java.util.Objects;

public final class ProvidesFactory implements Provider3 {
  public final SourceHolder module;

  public ProvidesFactory(SourceHolder module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    AdHolder2 holder = module.source;
    Objects.requireNonNull(holder, "Cannot return null from a non-@Nullable @Provides method");
    return holder;
  }
}
