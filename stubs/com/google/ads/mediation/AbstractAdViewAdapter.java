package com.google.ads.mediation;

/** Stand-in for the Google Mobile Ads SDK's AdMob view adapter (ads are not rebuilt). */
public abstract class AbstractAdViewAdapter {
    /** The adapter's mediation interstitial listener; none is set here. */
    public Object interstitialListener;
    /** The adapter's interstitial ad; none is loaded here. */
    public unnamed.InterstitialAdHelper interstitialAd;

    public static Object zza(AbstractAdViewAdapter adapter) {
        return adapter.interstitialListener;
    }

    public static unnamed.InterstitialAdHelper zzb(AbstractAdViewAdapter adapter) {
        return adapter.interstitialAd;
    }

    /** The adapter's listener of a loaded native content ad, with its adapter and mediation listener. */
    public static final class NativeLoadedListener implements unnamed.NativeAdCallbacks.OnLoadedListener {
        public AbstractAdViewAdapter adapter;
        public unnamed.MediationListenerBase mediationListener;
    }

    /** The adapter's mapper of a loaded native content ad. */
    public static final class ContentAdMapper {
        public final unnamed.ContentAdWrapper ad;

        public ContentAdMapper(unnamed.ContentAdWrapper ad) {
            this.ad = ad;
        }
    }
}
