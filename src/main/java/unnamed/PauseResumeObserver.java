/*
 * Relays start and stop notifications to the presenter's listener set through notifyListeners,
 * calling handleStarted or handleStopped; pause and resume do nothing. The resumed flag is set on
 * start and never cleared here.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PauseResumeObserver implements NotificationListener {
  public final EventListenerSet presenter;

  public AtomicBoolean resumed = new AtomicBoolean(false);

  @Override
  public final void onStarted() {
    this.resumed.set(true);
    this.presenter.notifyListeners(RewardedVideoListener3::handleStarted);
  }

  @Override
  public final void onPause() {
  }

  @Override
  public final void onResume() {
  }

  @Override
  public final void onStopped() {
    presenter.notifyListeners(RewardedVideoListener3::handleStopped);
  }

  public PauseResumeObserver(EventListenerSet presenter) {
    this.presenter = presenter;
  }
}
