package unnamed;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class AdMobListenerAdapter extends NativeAdLoadedStub {


    public final NativeAdCallbacks.OnLoadedListener adapterListener;

    public AdMobListenerAdapter(NativeAdCallbacks.OnLoadedListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    @Override
    public final void onNativeAdLoaded(NativeAdInterface2 nativeAd) {
        NativeAdCallbacks.OnLoadedListener adapterListener = this.adapterListener;
        ContentAdWrapper wrapper = new ContentAdWrapper(nativeAd);
        // The listener must be an AbstractAdViewAdapter.NativeLoadedListener and its
        // mediationListener a NativeMediationListener, or the casts throw. The ad is wrapped twice
        // before being handed on with the adapter.
        AbstractAdViewAdapter.NativeLoadedListener listener = (AbstractAdViewAdapter.NativeLoadedListener) adapterListener;
        MediationListenerBase mediationListener = listener.mediationListener;
        AbstractAdViewAdapter adapter = listener.adapter;
        AbstractAdViewAdapter.ContentAdMapper mapper = new AbstractAdViewAdapter.ContentAdMapper(wrapper);
        ((NativeMediationListener) mediationListener).onAdLoaded(adapter, mapper);
    }
}
