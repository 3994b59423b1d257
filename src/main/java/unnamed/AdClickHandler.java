/*
 * Gates ad lifecycle callbacks on a single one-time flag. The first onViewVisible call flips it,
 * starts the visibility tracker and attaches the view to the impression tracker. Later pause and
 * destroy callbacks reach their collaborators only once that has happened. Any further
 * onViewVisible call returns at once, so this handler starts the trackers at most once.
 */
package unnamed;

import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AdClickHandler implements ClickListenerCallbacks {
    public final ListenerBroadcaster2 adLoader;
    public final StartableSet clickHandler2;
    public final PublisherSet viewTracker;
    /**
     * Set by the first onViewVisible and never reset in this class; onPause and onDestroy read it
     * to decide whether to act.
     */
    public AtomicBoolean clicked = new AtomicBoolean(false);
    public final ViewTrackingManager impressionTracker;
    public final TrackerHolder visibilityHandler;

    public AdClickHandler(ListenerBroadcaster2 adLoader, StartableSet clickHandler2, PublisherSet viewTracker, ViewTrackingManager impressionTracker, TrackerHolder visibilityHandler) {
        this.adLoader = adLoader;
        this.clickHandler2 = clickHandler2;
        this.viewTracker = viewTracker;
        this.impressionTracker = impressionTracker;
        this.visibilityHandler = visibilityHandler;
    }

    @Override // unnamed.ClickListenerCallbacks
    public final synchronized void onViewVisible(View view) {
        // compareAndSet lets exactly one caller move the flag from false to true; every later call
        // sees true and returns.
        if (!this.clicked.compareAndSet(false, true)) {
            return;
        }
        this.visibilityHandler.start();
        this.impressionTracker.attachView(view);
    }

    @Override // unnamed.ClickListenerCallbacks
    public final void onPause() {
        if (this.clicked.get()) {
            this.clickHandler2.start();
            this.viewTracker.dispatchToListeners();
        }
    }

    @Override // unnamed.ClickListenerCallbacks
    public final void onDestroy() {
        if (this.clicked.get()) {
            // Passes Releasable.release to the broadcaster as the action to dispatch.
            this.adLoader.dispatch(Releasable::release);
        }
    }
}
