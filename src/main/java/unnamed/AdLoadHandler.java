/*
 * Creates and loads a mediated rewarded interstitial ad through a holder's adapter and listener.
 * createAd builds an ad component from the request factory, attaches the stored view, and hands
 * the component's adapter wrapper to the holder's listener. loadAd passes the user id and request
 * data to the bridge adapter.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;

public final class AdLoadHandler implements MediationAdLoader {
    public final Context context;
    public final RequestFactory requestFactory;
    /**
     * Read by createAd both for the ProviderModule and for attachView, so it should be set before
     * createAd runs. If it was never assigned, it is null.
     */
    public View adView;

    public AdLoadHandler(Context context, RequestFactory requestFactory) {
        this.context = context;
        this.requestFactory = requestFactory;
    }

    @Override
    public final Object createAd(ConfigPair configPair, AdConfig2 adConfig, InitializerHolder initializerHolder) {
        // Only the first entry of adConfig.adTypes is used, so an empty list throws
        // IndexOutOfBoundsException here before any view is attached.
        AdComponent component = this.requestFactory.createComponent(new MediationAdapterConfig(configPair, adConfig, initializerHolder.adapterName), new ProviderModule(this.adView, null, new Initializer(initializerHolder), adConfig.adTypes.get(0)));
        ((AdComponentImpl) component).viewAttacherProvider.get().attachView(this.adView);
        AdListenerAdapter listener = (AdListenerAdapter) initializerHolder.listener;
        AdapterWrapper adapterWrapper = component.getAdapterWrapper();
        // The adapterWrapper write happens while holding the listener's own monitor, so code that
        // reads it under the same lock sees the assigned value.
        synchronized (listener) {
            listener.adapterWrapper = adapterWrapper;
        }
        return component.getAd();
    }

    @Override
    public final void loadAd(ConfigPair configPair, AdConfig2 adConfig, InitializerHolder initializerHolder) throws WrappedException {
        try {
            ((AdBridgeInterface) initializerHolder.adapter).setUserId(adConfig.userId);
            ((AdBridgeInterface) initializerHolder.adapter).loadRewardedInterstitialAd(adConfig.serverParameters, adConfig.adapterSettings.toString(), configPair.primary.delegate.adRequest, new ObjectWrapper2<>(this.context), new RewardedAdCallback(this, initializerHolder, null), (MediationAdListener) initializerHolder.listener, configPair.primary.delegate.adUnitId);
        } catch (RemoteException e) {
            // RemoteException from either bridge call is rethrown as the WrappedException that
            // this method declares.
            throw new WrappedException(e);
        }
    }
}
