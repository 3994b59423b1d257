/*
 * Action whose run passes onAdStarted to the owner's eventListeners dispatch, once per run.
 */
package unnamed;

public final class DeferredRunner implements Action {
    public final ActiveViewOwner owner;
    public DeferredRunner(ActiveViewOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.eventListeners.dispatch(RewardedVideoListener3::onAdStarted);
    }
}
