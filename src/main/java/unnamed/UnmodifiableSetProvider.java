/*
 * Each call to get builds a fresh read-only set by calling get on every provider in values, so
 * results that are equal collapse into one entry.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class UnmodifiableSetProvider implements Provider2 {
  public final Set values;

  @Override
  public Object get() {
    // The raw set is read as LazySingletonProvider elements; an element of any other type throws
    // ClassCastException in the loop.
    Set<LazySingletonProvider> providers = values;

    // The value is not used.
    int unused = ComponentContainer.ZERO;
    HashSet<Object> hashSet = new HashSet<>();
    for (Iterator<LazySingletonProvider> iterator = providers.iterator(); iterator.hasNext(); ) {
      LazySingletonProvider provider = iterator.next();
      hashSet.add(provider.get());
    }
    return Collections.unmodifiableSet(hashSet);
  }

  public UnmodifiableSetProvider(Set values) {
    this.values = values;
  }
}
