/*
 * Loads and builds rewarded ads through the mediation adapter held in the initializer holder.
 * loadAd passes the bid response, server parameters and ad request to the adapter, choosing the
 * rewarded-interstitial load when the format type is 3, and createAd assembles the ad object and
 * its listeners through the ad loader.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

public final class RewardedRtbAdRenderer implements AdRenderer {
    public final Context context;
    public final AdLoader2 adLoader;

    public RewardedRtbAdRenderer(Context context, AdLoader2 adLoader) {
        this.context = context;
        this.adLoader = adLoader;
    }

    @Override
    public final void loadAd(ConfigPair configPair, AdConfig2 adConfig, InitializerHolder holder) {
        // A RemoteException from any adapter call here is logged and not rethrown.
        try {
            ((AdBridgeInterface) holder.adapter).setUserId(adConfig.userId);
            if (configPair.primary.delegate.format.type == 3) {
                ((AdBridgeInterface) holder.adapter).loadRewardedInterstitialAd(adConfig.bidResponse, adConfig.serverParams.toString(), configPair.primary.delegate.adRequest, new ObjectWrapper2<Context>(context), new RtbLoadCallback(this, holder), (MediationAdListener) holder.listener);
            } else {
                ((AdBridgeInterface) holder.adapter).loadRewardedAd(adConfig.bidResponse, adConfig.serverParams.toString(), configPair.primary.delegate.adRequest, new ObjectWrapper2<Context>(context), new RtbLoadCallback(this, holder), (MediationAdListener) holder.listener);
            }
        } catch (RemoteException e) {
            ParcelUtils2.logError("Remote exception loading a rewarded RTB ad", e);
        }
    }

    @Override
    public final Object createAd(ConfigPair configPair, AdConfig2 adConfig, InitializerHolder holder) {
        AdShower adShower;
        // The shower is created first because the component is built around it, and only
        // afterwards receives the component's interstitial listener.
        adShower = new AdShower(adConfig, (AdBridgeInterface) holder.adapter, true);
        RewardedAdComponent adComponent = adLoader.create(new MediationAdapterConfig(configPair, adConfig, holder.adapterName), new AdShowerModule(adShower));
        adShower.interstitialListener = adComponent.interstitialListener();
        ((AdListenerReceiver) holder.listener).setAdListener(adComponent.adListener());
        return adComponent.getAd();
    }
}
