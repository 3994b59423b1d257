package unnamed;

// Stand-in for an internal of the ads SDK: a loaded native content ad as its app-side object, over
// the content ad's binder interface.
public class ContentAdWrapper {
    public final NativeAdInterface2 nativeAd;

    public ContentAdWrapper(NativeAdInterface2 nativeAd) {
        this.nativeAd = nativeAd;
    }
}
