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
}
