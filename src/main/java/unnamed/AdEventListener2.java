/*
 * Routes ad lifecycle callbacks to four collaborators. Start and close notify the config store,
 * dismissal runs release through the broadcaster, rewarded-video start and completion go to the
 * event listener set, and end and failure go to the dispatcher. Tick, saved-state, click,
 * leave-application and progress callbacks have empty bodies.
 */
package unnamed;

import android.os.Bundle;

public final class AdEventListener2 extends RewardedVideoListenerStub {
    public final ConfigStore configStore;
    public final ListenerBroadcaster2 listenerBroadcaster;
    public final EventListenerSet eventListenerSet;
    public final MultiListenerDispatcher dispatcher;

    public AdEventListener2(
            ConfigStore configStore,
            ListenerBroadcaster2 listenerBroadcaster,
            EventListenerSet renderedEventListenerSet,
            MultiListenerDispatcher dispatcher) {
        this.configStore = configStore;
        this.listenerBroadcaster = listenerBroadcaster;
        this.eventListenerSet = renderedEventListenerSet;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onAdStarted(ObjectWrapper wrapper) {
        configStore.onStarted();
    }

    @Override
    public final void onAdStartedTick(ObjectWrapper wrapper, int value) {
    }

    @Override
    public final void onAdStartedSaved(Bundle bundle) {
    }

    @Override
    public final void onAdClicked(ObjectWrapper wrapper) {
    }

    @Override
    public final void onAdDismissed(ObjectWrapper wrapper) {
        // The method reference is what the broadcaster applies to its Releasables; the wrapper
        // argument is not passed along.
        listenerBroadcaster.dispatch(Releasable::release);
    }

    @Override
    public final void onAdLeftApplication(ObjectWrapper wrapper) {
    }

    @Override
    public final void onAdClosed(ObjectWrapper wrapper) {
        configStore.onClosed();
    }

    @Override
    public final void onRewardedVideoStarted(ObjectWrapper wrapper) {
        // Only the callback kind reaches the listeners through the method reference; the wrapper
        // itself is not forwarded.
        eventListenerSet.dispatch(RewardedVideoListener3::onAdStarted);
    }

    @Override
    public final void onRewardedVideoProgress(ObjectWrapper wrapper, int value) {
    }

    @Override
    public final void onRewardedVideoCompleted(ObjectWrapper wrapper) {
        eventListenerSet.dispatch(RewardedVideoListener3::onRewardedVideoCompleted);
    }

    @Override
    public final void onAdEnded(ObjectWrapper wrapper) {
        dispatcher.onEnded();
    }

    @Override
    public final void onAdFailed(ObjectWrapper wrapper, RewardBalance reward) {
        // A new ListenerBinder is built on each failure, so the dispatcher receives this call's
        // reward balance.
        dispatcher.dispatch(new ListenerBinder(reward));
    }
}
