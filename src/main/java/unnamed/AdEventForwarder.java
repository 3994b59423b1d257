/*
 * Fans ad lifecycle, paid-event, reward and bundle callbacks out to a set of public, nullable
 * listener fields, and each event reaches only the fields its method reads. Most events go to
 * bannerListener, chainListener or both. The started, failed and completed video events go only to
 * the last node of chainListener's linked chain, which is found by following next until it is
 * null; that node's listener is then called through Tasks.invoke. Every field of this class is
 * null-checked before use, so an event with no matching listener is dropped.
 */
package unnamed;

import javax.annotation.Nullable;

public final class AdEventForwarder extends DeprecatedPlaceholder implements StringPairCallback, RewardedVideoListener3, PushListener, AdLifecycleListener, DataListener, SessionHandler, Releasable {
    @Nullable
    public AdStateListener bannerListener;
    @Nullable
    public AdClickForwarder interstitialListener;
    @Nullable
    public PairListener rewardListener;
    @Nullable
    public NetworkClient2 nativeListener;
    @Nullable
    public RemoteCallbackForwarder splashListener;
    @Nullable
    public ChainedListener chainListener;
    @Nullable
    public RewardedAdLoader.ListenerProxy rewardedListener;
    public final ComponentHolder2 componentHolder = new ComponentHolder2(this, null);

    @Override
    public final void onAdClosed() {
        AdStateListener adListener = this.bannerListener;
        if (adListener != null) {
            adListener.onAdClosed();
        }

        // Close and click go to the head of the chain. The video events below go only to its last
        // node.
        ChainedListener chained = this.chainListener;
        if (chained != null) {
            chained.onAdClosed();
        }
    }

    @Override
    public final void onAdStarted() {
        AdStateListener adListener = this.bannerListener;
        if (adListener != null) {
            adListener.onAdStarted();
        }

        ChainedListener chained = this.chainListener;
        if (chained != null) {
            // walk to the last listener in the chain
            ChainedListener actualListener = chained;
            // Example: for a chain A→B→C the loop moves from A to B to C. C.next is null, so only
            // C's rewardedListener gets onVideoPlayed, and the method returns.
            while (true) {
                ChainedListener nextListener = actualListener.next;
                if (nextListener == null) {
                    Tasks.invoke(actualListener.rewardedListener, RewardedVideoListener2::onVideoPlayed);
                    return;
                }
                actualListener = nextListener;
            }
        }
    }

    @Override
    public final void onAdImpression() {
        AdStateListener adListener = this.bannerListener;
        if (adListener != null) {
            // An impression reaches the banner listener as onStop, and the chain listener is not
            // told.
            adListener.onStop();
        }
    }

    @Override
    public final void onAdFailed() {
        AdStateListener adListener = this.bannerListener;
        ChainedListener chained = this.chainListener;
        // The banner listener is read but not called here. Only the chain's last node gets
        // onVideoStarted.
        if (chained != null) {
            // walk to the last listener in the chain
            ChainedListener actualListener = chained;
            while (true) {
                ChainedListener nextListener = actualListener.next;
                if (nextListener == null) {
                    Tasks.invoke(actualListener.rewardedListener, RewardedVideoListener2::onVideoStarted);
                    return;
                }
                actualListener = nextListener;
            }
        }
    }

    @Override
    public final void onPaidEvent(AdEvent adEvent) {
        NetworkClient2 networkClient2 = this.nativeListener;
        if (networkClient2 != null) {
            // Each receiver gets its own new ConsumerAdapter2 around the same adEvent. The native
            // listener's inner listener gets one here, and the chain tail's eventListener gets
            // another below.
            Tasks.invoke(networkClient2.listener, new ConsumerAdapter2(adEvent));
        }

        ChainedListener chained = this.chainListener;
        if (chained != null) {
            // walk to the last listener in the chain
            ChainedListener actualListener = chained;
            while (true) {
                ChainedListener nextListener = actualListener.next;
                if (nextListener == null) {
                    Tasks.invoke(actualListener.eventListener, new ConsumerAdapter2(adEvent));
                    return;
                }
                actualListener = nextListener;
            }
        }
    }

    @Override
    public final void onAdFailure(ResponseInfoParcel responseParcel) {
        ChainedListener chained = this.chainListener;
        if (chained != null) {
            // The response parcel goes to the chain head's onDataAvailable. No other field sees
            // it.
            chained.onDataAvailable(responseParcel);
        }
    }

    @Override
    public final void onRewardedVideoShown(Presenter presenter, String str, String str2) {
        AdStateListener adListener = this.bannerListener;
        ChainedListener chained = this.chainListener;
        if (chained != null) {
            // The presenter and both strings go unchanged to the chain head. The banner listener
            // is read but not called.
            chained.onRewardedVideoShown(presenter, str, str2);
        }
    }

    @Override
    public final void onReady() {
        // Only the splash listener receives onReady.
        RemoteCallbackForwarder remoteCallbackForwarder = this.splashListener;
        if (remoteCallbackForwarder != null) {
            remoteCallbackForwarder.onReady();
        }
    }

    @Override
    public final void onRewardedVideoCompleted() {
        AdStateListener adListener = this.bannerListener;
        ChainedListener chained = this.chainListener;
        if (chained != null) {
            // walk to the last listener in the chain
            ChainedListener actualListener = chained;
            while (true) {
                ChainedListener nextListener = actualListener.next;
                if (nextListener == null) {
                    // Completion goes only to the tail's rewardedListener, reached the same way as
                    // in onAdStarted.
                    Tasks.invoke(actualListener.rewardedListener, RewardedVideoListener2::onRewardedVideoCompleted);
                    return;
                }
                actualListener = nextListener;
            }
        }
    }

    @Override
    public final void onAdClicked() {
        AdStateListener adListener = this.bannerListener;
        if (adListener != null) {
            adListener.onAdClicked();
        }

        ChainedListener chained = this.chainListener;
        if (chained != null) {
            chained.onAdClicked();
        }
    }

    /**
     * Helper behind onBundleChanged, release and accept. It applies call to t only when t is
     * non-null, so an absent listener is skipped.
     */
    public static <T> void notifyIfNotNull(@Nullable T t, ListenerAction<T> call) {
        if (t != null) {
            call.apply(t);
        }
    }

    @Override
    public final void onBundleChanged() {
        notifyIfNotNull(this.chainListener, ChainedListener::onBundleChanged);
    }

    @Override
    public final void release() {
        // The banner listener is released before the interstitial one. The other listeners are not
        // released, and no field is cleared.
        notifyIfNotNull(this.bannerListener, AdStateListener::release);
        notifyIfNotNull(this.interstitialListener, AdClickForwarder::release);
    }

    @Override
    public final void accept(String str, String str2) {
        // The two strings are captured in a new StringPairConsumer2, which runs against
        // rewardListener only if that listener is set.
        notifyIfNotNull(this.rewardListener, new StringPairConsumer2(str, str2));
    }
}
