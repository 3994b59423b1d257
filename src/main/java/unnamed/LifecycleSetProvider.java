/*
 * A ListenerRegistry of LifecycleListener, built from the given set of ExecutorHolder entries.
 */
package unnamed;

import java.util.Set;

public final class LifecycleSetProvider extends ListenerRegistry<LifecycleListener> {

  public LifecycleSetProvider(Set<ExecutorHolder<LifecycleListener>> set) {
    super(set);
  }
}
