package unnamed;

// Stand-in for an internal of the ads SDK: the listener its unified native ad loader tells of a loaded ad.
public interface UnifiedNativeAdLoadedListener {
    void onUnifiedNativeAdLoaded(UnifiedNativeAdInterface nativeAd);
}
