package unnamed;

// Stand-in for an internal of the ads SDK: the binder stub of a native content ad's loaded listener;
// here the loaded ad is handed to onNativeAdLoaded directly.
public abstract class NativeAdLoadedStub extends BinderStub2 {
    public NativeAdLoadedStub() {
        super("com.google.android.gms.ads.internal.formats.client.IOnContentAdLoadedListener");
    }

    public abstract void onNativeAdLoaded(NativeAdInterface2 nativeAd);
}
