package unnamed;

// Stand-in for an internal of the ads SDK: the size and settings an ad web view is made with; as the adapter
// creator its binder stub serves, it creates no adapter.
public class AdSettings extends AdapterCreatorStub {
    public static AdSettings defaultSettings() {
        return new AdSettings();
    }

    @Override
    public AdBridgeInterface getInterstitialAd(String adUnitId) {
        return null;
    }

    @Override
    public BannerAd getBannerAd(String adUnitId) {
        return null;
    }

    @Override
    public boolean isAdLoaded(String adUnitId) {
        return false;
    }
}
