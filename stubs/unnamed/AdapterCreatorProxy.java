package unnamed;

import android.os.IBinder;

/** Stand-in for the Google Mobile Ads SDK's proxy of a remote adapter creator (no remote side here: it creates none). */
public final class AdapterCreatorProxy extends BinderProxy implements AdService {
    public AdapterCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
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
