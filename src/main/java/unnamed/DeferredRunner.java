package unnamed;

/**
 * Runs by fanning the ad-started event out to every listener in owner.listeners.
 */
public final class DeferredRunner implements Action {
    public final WebViewBinder owner;
    public DeferredRunner(WebViewBinder owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.listeners.dispatch(RewardedVideoListener3::onAdStarted);
    }
}
