package unnamed;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Triggers a one-time prefetch when the shared state reaches certain statuses.
 */
public final class PrefetchTrigger extends ListenerRegistry<BillingListener>
    implements AdLifecycleListener, DataListener {
  public final AdConfig2 state;
  public AtomicBoolean prefetchStarted = new AtomicBoolean();

  public PrefetchTrigger(
      Set<ExecutorHolder<BillingListener>> registry, AdConfig2 state) {
    super(registry);
    this.state = state;
  }

  public final void maybeTriggerPrefetch() {
    // The compareAndSet runs only while the flag is enabled and after the ad checks, so a
    // call with no ad or a status other than 3 leaves the one-time trigger unused.
    if (AdServiceLocator.config.registry.get(FlagKeys.PREFETCH_TRIGGER_ENABLED)
        && state.currentAd != null
        && state.currentAd.status == 3
        && prefetchStarted.compareAndSet(false, true)) {
      dispatch(
          new ViewBinder(this));
    }
  }

  // AdLifecycleListener methods
  @Override
  public void onAdImpression() {
    // Ad events may trigger for statuses 2, 4 and 5; data events only for status 1.
    if (state.status == 2
        || state.status == 5
        || state.status == 4) {
      maybeTriggerPrefetch();
    }
  }

  // DataListener methods
  @Override
  public void onReady() {
    if (state.status == 1) {
      maybeTriggerPrefetch();
    }
  }
}
