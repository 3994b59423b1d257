/*
 * Handles the outcome of a banner load for a BannerAdHolder. On success it swaps the holder's
 * current ad for the new entry and shows its view. On failure it reports the error. Both paths run
 * under the holder's lock, clear pendingLoad and schedule the next refresh. The listener hand-off
 * and the executor callbacks happen only when the banner flag is on in AppConfig.
 */
package unnamed;

import android.view.ViewGroup;

public final class BannerLoadCallback implements FutureCallback {

  public final BannerAdHolder owner;

  public final RequestFactory core;

  public BannerLoadCallback(BannerAdHolder owner, RequestFactory core) {
    this.owner = owner;
    this.core = core;
  }

  @Override
  public final void onSuccess(Object unused) {
    // The result is taken to be a ConfigEntry; any other type fails with ClassCastException.
    ConfigEntry entry = (ConfigEntry) unused;
    synchronized (owner) {
      owner.pendingLoad = null;
      if (owner.currentAd != null) {

        // The old ad is destroyed before it is replaced, so only one entry stays live on the
        // holder.
        owner.currentAd.destroy();
      }
      owner.currentAd = entry;
      owner.container.removeAllViews();
      if (entry.getView() != null && entry.getView().getParent() instanceof ViewGroup) {
        String adName = this.owner.getAdName();
        // The capacity is the name's length plus 78, the combined length of the two literal pieces
        // (26 plus 52). The view is detached first because Android's addView throws
        // IllegalStateException for a child that already has a parent.
        ParcelUtils2.logWarning(
            new StringBuilder(String.valueOf(adName).length() + 78)
                .append("Banner view provided from ")
                .append(adName)
                .append(" already has a parent view. Removing its old parent.")
                .toString());
        ((ViewGroup) entry.getView().getParent()).removeView(entry.getView());
      }

      Preference<Boolean> bannerFlag = FlagKeys.bannerFlag;
      if (AppConfig.settings.flags.get(bannerFlag)) {
    	  ComponentHolder2 componentHolder2 = entry.component.holder;
    	  // Copies the holder's four listeners onto the entry's forwarder so its events reach
    	  // them.
    	  AdEventForwarder adEventForwarder = componentHolder2.componentOwner;
    	  adEventForwarder.bannerListener = owner.bannerListener;
    	  adEventForwarder.interstitialListener = owner.interstitialListener;
    	  adEventForwarder.rewardListener = owner.rewardListener;
    	  adEventForwarder.nativeListener = owner.nativeListener;
      }
      owner.container.addView(entry.getView());
      // attach runs only after the view is in the container.
      entry.attach();
      if (AppConfig.settings.flags.get(bannerFlag)) {
        owner.host.getExecutor().execute(owner.bannerListener::onAdLoaded);
      }

      // The next load is timed by the entry's own refresh rate.
      owner.scheduler.scheduleRefresh(entry.getRefreshRate());
    }
  }

  @Override
  public final void onFailure(Throwable error) {
    ResponseInfoParcel responseInfo =
        ParcelUtils2.fromThrowable(error, core.getResponseTypes().requestInfo);
    synchronized (owner) {
      owner.pendingLoad = null;
      core.getStatusSource().post(new AdFailedEvent(responseInfo));
      Preference<Boolean> bannerFlag = FlagKeys.bannerFlag;
      if (AppConfig.settings.flags.get(bannerFlag)) {
        owner.host.getExecutor().execute(new BannerFailureTask(this, responseInfo));
      }
      // After a failure the refresh uses a fixed 60 instead of an ad-supplied rate.
      owner.scheduler.scheduleRefresh(60);
      ErrorLogger.logError(responseInfo.versionCode, error, "BannerAdManagerShim.onFailure");
    }
  }
}
