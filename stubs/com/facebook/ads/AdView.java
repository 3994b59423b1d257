package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for Facebook Audience Network's banner AdView (ad services are not rebuilt here): an
 * empty view of the banner's height; loadAd answers the listener with NO_FILL.
 */
public class AdView extends FrameLayout implements Ad {
    private final String placementId;
    private boolean destroyed;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        float density = context.getResources().getDisplayMetrics().density;
        setMinimumHeight((int) (adSize.getHeight() * density));
    }

    public String getPlacementId() {
        return placementId;
    }

    public AdViewLoadConfigBuilder buildLoadAdConfig() {
        return new AdViewLoadConfigBuilder();
    }

    public void loadAd() {
        loadAd(buildLoadAdConfig().build());
    }

    public void loadAd(AdViewLoadConfig config) {
        if (!destroyed) {
            NoFill.answer(config.listener, this);
        }
    }

    @Override
    public void destroy() {
        destroyed = true;
        removeAllViews();
    }

    /** What loadAd is given: the listener to tell. */
    public static class AdViewLoadConfig {
        final AdListener listener;

        AdViewLoadConfig(AdListener listener) {
            this.listener = listener;
        }
    }

    public static class AdViewLoadConfigBuilder {
        private AdListener listener;

        public AdViewLoadConfigBuilder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdViewLoadConfig build() {
            return new AdViewLoadConfig(listener);
        }
    }
}
