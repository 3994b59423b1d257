/*
 * Supplies an empty immutable set through Provider3.get; Collections.emptySet never returns null,
 * so the requireNonNull check always passes.
 */
package unnamed;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

/** Provides an empty set. */
public final class EmptySetFactory implements Provider3 {

  @Override
  public Object get() {
    Set set = Collections.emptySet();
    Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
    return set;
  }

  public EmptySetFactory(EmptySetModule module) {}
}
