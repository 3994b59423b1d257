/*
 * Drives an InterstitialAdWrapper. loadAd builds the remote ad manager from the wrapper's settings
 * on first use, attaches whichever listeners are set, then requests an ad. show and
 * setImmersiveMode forward to that same manager, and every RemoteException is logged rather than
 * thrown. show calls the manager with no null check, so a loadAd call that built the manager must
 * come first.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import java.util.Objects;

/**
 * Loads and shows interstitial ads through a remote ad manager.
 */
public final class InterstitialAdHelper {

    public final InterstitialAdWrapper interstitial;

    public InterstitialAdHelper(Context context) {
        this.interstitial = new InterstitialAdWrapper(context);

        ParcelUtils2.checkNotNull(
                context, "Context cannot be null");
    }



	/**
	 * Loads a new interstitial ad based on specified parameters, creating the remote ad manager on first use.
	 */
	public final void loadAd(AdRequestConfig adRequest) {
		InterstitialAdWrapper wrapper = this.interstitial;
		AdRequestData requestData = adRequest.requestData;
		Objects.requireNonNull(wrapper);
		try {
			// The manager is built only on the first load, and later loads reuse it. Listeners set
			// on the wrapper after that point are not attached by this method.
			if (wrapper.adManager == null) {
				// checkState is called only when no ad unit id is set, and the build goes on if it
				// returns.
				if (wrapper.adUnitId == null) {
					wrapper.checkState("loadAd");
				}
				// useAlternateSize picks AdSizeParcel.createAlternate(); otherwise the size is
				// default-constructed.
				AdSizeParcel adSize = wrapper.useAlternateSize ? AdSizeParcel.createAlternate() : new AdSizeParcel();
				AdManagerCreator creator = AdClientRegistry.instance.adManagerCreator;
				Context context = wrapper.context;
				String adUnitId = wrapper.adUnitId;
				AdapterCreator adapterCreator = wrapper.adapterCreator;
				// Stored on the wrapper in the same statement, so later calls find the manager
				// even if a following listener call throws.
				RemoteAdManager adManager = wrapper.adManager = (RemoteAdManager) new AdManagerBuildTask(creator, context, adSize, adUnitId, adapterCreator).build(context, false);
				if (wrapper.adListener != null) {
					adManager.setAdListener(new AdListenerAdapter(wrapper.adListener));
				}
				if (wrapper.adClickListener != null) {
					wrapper.adManager.setAdClickListener(new AdClickListenerAdapter(wrapper.adClickListener));
				}
				if (wrapper.appEventListener != null) {
					wrapper.adManager.setAppEventListener(new AppEventListenerAdapter(wrapper.appEventListener));
				}
				if (wrapper.rewardedListener != null) {
					wrapper.adManager.setRewardedListener(new RewardedListenerAdapter(wrapper.rewardedListener));
				}
				// Immersive mode is pushed whenever a manager is created, so a value set earlier
				// through setImmersiveMode reaches the new manager.
				wrapper.adManager.setAdOptions(new AdOptionsHolder(null));
				wrapper.adManager.setImmersiveMode(wrapper.immersiveMode);
			}
			// The request extras are kept on the adapter creator only when the remote load returns
			// true.
			if (wrapper.adManager.loadAd(AdRequestParcelFactory.create(wrapper.context, requestData))) {
				wrapper.adapterCreator.requestExtras = requestData.extras;
			}
		} catch (RemoteException e) {
			ParcelUtils2.logError("#007 Could not call remote method.", e);
		}
	}



	/**
	 * Display an interstitial ad.
	 */
	public final void show() {
		InterstitialAdWrapper wrapper = this.interstitial;
		Objects.requireNonNull(wrapper);
		try {
			wrapper.checkState("show");
			wrapper.adManager.showInterstitial();
		} catch (RemoteException e) {
			ParcelUtils2.logError("#007 Could not call remote method.", e);
		}
	}

    /**
     * Sets whether the ad is shown in immersive mode.
     */
    public final void setImmersiveMode(boolean immersive) {
        InterstitialAdWrapper wrapper = this.interstitial;
        Objects.requireNonNull(wrapper);
        try {
            // The flag is stored even when no manager exists yet, so loadAd can apply it when it
            // creates one.
            wrapper.immersiveMode = immersive;
            RemoteAdManager adManager = wrapper.adManager;
            if (adManager != null) {
                adManager.setImmersiveMode(immersive);
            }
        } catch (RemoteException e) {
            ParcelUtils2.logError("#007 Could not call remote method.", e);
        }
    }

}
