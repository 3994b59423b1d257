/*
 * Forwards each AdDescriptor callback through ListenerRegistry.dispatch to the listeners built
 * from the given set of executor holders; onEnded simply calls onVideoEnd.
 */
package unnamed;

import java.util.Set;

public final class MultiListenerDispatcher extends ListenerRegistry<AdDescriptor>
    implements AdDescriptor {
  public MultiListenerDispatcher(Set<ExecutorHolder<AdDescriptor>> desiredSet) {
    super(desiredSet);
  }

  @Override
  public final void onVideoStart() {
    dispatch(
            AdDescriptor::onVideoStart);
  }

  @Override
  public final synchronized void onVideoEnd() {
    dispatch(
            AdDescriptor::onVideoEnd);
  }

  @Override
  public final void onRewarded(RewardBalance rewardBalance) {
    dispatch(new ListenerBinder(rewardBalance));
  }

  public final void onEnded() {
    onVideoEnd();
  }
}
