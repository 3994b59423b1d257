/*
 * Listener registry for BannerListener.Stub built from a set of ExecutorHolder entries, plus a
 * ready flag guarded by its lock.
 */
package unnamed;

import java.util.Set;

import javax.annotation.concurrent.GuardedBy;

public final class ReadySetSubscriber extends ListenerRegistry<BannerListener.Stub> {
  @GuardedBy("this")
  public boolean ready;

  public ReadySetSubscriber(Set<ExecutorHolder<BannerListener.Stub>> listenerHolders) {
    super(listenerHolders);
  }

}
