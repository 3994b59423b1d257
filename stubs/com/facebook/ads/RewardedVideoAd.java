package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for Facebook Audience Network's RewardedVideoAd (ad services are not rebuilt here):
 * loadAd answers the listener with NO_FILL, so isAdLoaded stays false and show plays nothing.
 */
public class RewardedVideoAd implements Ad {
    private final String placementId;
    private boolean destroyed;

    public RewardedVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public RewardedVideoAdLoadConfigBuilder buildLoadAdConfig() {
        return new RewardedVideoAdLoadConfigBuilder();
    }

    public void loadAd(RewardedVideoLoadAdConfig config) {
        if (!destroyed) {
            NoFill.answer(config.listener, this);
        }
    }

    public boolean isAdLoaded() {
        return false;
    }

    /** Nothing is loaded, so there is nothing to show. */
    public boolean show() {
        return false;
    }

    @Override
    public void destroy() {
        destroyed = true;
    }

    /** What loadAd is given: the listener to tell. */
    public static class RewardedVideoLoadAdConfig {
        final RewardedVideoAdListener listener;

        RewardedVideoLoadAdConfig(RewardedVideoAdListener listener) {
            this.listener = listener;
        }
    }

    public static class RewardedVideoAdLoadConfigBuilder {
        private RewardedVideoAdListener listener;

        public RewardedVideoAdLoadConfigBuilder withAdListener(RewardedVideoAdListener listener) {
            this.listener = listener;
            return this;
        }

        public RewardedVideoLoadAdConfig build() {
            return new RewardedVideoLoadAdConfig(listener);
        }
    }
}
