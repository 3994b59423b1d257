/*
 * When run, asks the presenter's listener set to dispatch onAdStarted.
 */
package unnamed;

public final class PresenterCallback implements Action {
    public final EventListenerSet presenter;

    public PresenterCallback(EventListenerSet presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        this.presenter.dispatch(RewardedVideoListener3::onAdStarted);
    }
}
