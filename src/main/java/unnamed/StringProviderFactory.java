/*
 * Provider that returns the id of the item held by its ItemRef, throwing NullPointerException when
 * that id is null.
 */
package unnamed;

import java.util.Objects;

public final class StringProviderFactory implements Provider3 {
  public final ItemRef module;

  public StringProviderFactory(ItemRef module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    String instance = module.item.id;
    Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }
}
