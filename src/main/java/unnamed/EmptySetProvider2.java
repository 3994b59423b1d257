/*
 * Provider whose get returns the immutable empty Set, checked non-null as a provides method must
 * be.
 */
package unnamed;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public final class EmptySetProvider2 implements Provider3 {

  /**
   * The registry argument is accepted but never read.
   */
  public EmptySetProvider2(EventListenerRegistry factory) {
  }

  @Override
  public final Object get() {
    Set set = Collections.emptySet();
    Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
    return set;
  }
}
