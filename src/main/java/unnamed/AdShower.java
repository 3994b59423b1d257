/*
 * Checks through the ad bridge whether an ad is ready for the given context before showing it. If
 * the check throws or reports false, it fails with LookupException. The rewarded flag decides
 * which bridge query runs. After a successful check, the optional listener starts only when the
 * global disable flag is off and the config type is 2.
 */
package unnamed;

import android.content.Context;

public final class AdShower implements Applier {
    public final AdConfig2 adManager;
    public final AdBridgeInterface adHandler;
    public StartableSet interstitialListener = null;
    public final boolean useRewarded;

    public AdShower(AdConfig2 adManager, AdBridgeInterface adHandler, boolean useRewarded) {
        this.adManager = adManager;
        this.adHandler = adHandler;
        this.useRewarded = useRewarded;
    }

    @Override
    public final void apply(boolean state, Context context) throws LookupException {
        boolean isLoaded;
        try {
            if (this.useRewarded) {
                isLoaded = this.adHandler.isAdLoaded(new ObjectWrapper2<>(context));
            } else {
                isLoaded = this.adHandler.isReady(new ObjectWrapper2<>(context));
            }
        } catch (Throwable e) {
            // Any failure from the bridge, including errors, is wrapped so callers deal with one
            // exception type.
            throw new LookupException(e);
        }
        if (!isLoaded) {
            throw new LookupException("Adapter failed to show.");
        }
        if (this.interstitialListener == null) {
            return;
        }
        Preference<Boolean> preference = FlagKeys.DISABLE_SHOW_LISTENER_START;
        if (!AppConfig.instance.settings.get(preference).booleanValue() && this.adManager.type == 2) {
            this.interstitialListener.start();
        }
    }
}
