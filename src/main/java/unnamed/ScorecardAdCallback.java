/*
 * Reacts to the ad-settings reply for the scorecard screen by loading a banner from one ad network
 * into the activity's views. The ad type of the first entry in the reply chooses the network: 1
 * loads adMobView, 2 queues an AdColony banner request, and 3 loads facebookAdView with a listener
 * that shows or hides adViewLayout. Any other value loads nothing, and each handled branch also
 * hides one view. A failed call is handed to the activity's static error display.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.solrerix.bigshot.activity_cw.contest.ScorecardActivity;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

public class ScorecardAdCallback implements ApiCallback<AdSettingsResponse> {

    public final ScorecardActivity activity;

    public ScorecardAdCallback(ScorecardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall<AdSettingsResponse> call, ApiResponse9<AdSettingsResponse> response) {
        AdSettingsResponse data = response.body;
        // Nothing happens unless the body is non-null and its status is exactly "OK"; a missing
        // body or any other status is dropped without notice.
        if (data != null && "OK".equals(data.getStatus())) {
            List adsList = data.getData();
            // Only the first entry decides the network; an empty data list throws
            // IndexOutOfBoundsException, and each entry is cast to AdSettingsResponse.
            int adNetwork = ((AdSettingsResponse) adsList.get(0)).getAdType();
            switch (adNetwork) {
                case 1:
                    // A request built with default options.
                    AdRequestConfig adRequestConfig = new AdRequestConfig.Builder().build();
                    activity.adMobView.loadAd(adRequestConfig);
                    activity.adContainer.setVisibility(View.GONE);
                    break;

                case 2:
                    ScorecardActivity scorecardActivity = activity;
                    String matchId = ScorecardActivity.matchId;
                    Objects.requireNonNull(scorecardActivity);
                    AdOptions options = new AdOptions();
                    AdColonyBannerListener colonyListener = scorecardActivity.adColonyListener;
                    AdColonySize size = AdColonySize.DEFAULT;
                    ExecutorService executor = Navigator.executor;
                    // Queues the AdColony banner request; the listener is told of the failure when it cannot be queued.
                    request:
                    {
                        // If AdColony is not configured, the call is logged and the block falls
                        // through to the failure notice.
                        if (!AppState.configured) {
                            UiHelpers.logAdEvent(0, 1,
                                    UiHelpers.concatTwoStrings("Ignoring call to requestAdView as AdColony has not yet been",
                                            " configured."),
                                    false);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("zone_id", "YOUR_ADCOLONY_ZONE_ID");
                            // A request that the gate blocks for this zone also falls through to
                            // the failure notice.
                            if (!AdColonyRequestGate.isBlocked(1, bundle)) {
                                AdViewRequestTask task = new AdViewRequestTask(colonyListener, "YOUR_ADCOLONY_ZONE_ID",
                                        size, options);
                                try {
                                    Navigator.executor.execute(task);
                                    // Leaving the labeled block here is the only way to skip the
                                    // failure notice; a rejected task falls out of the catch and
                                    // reaches it.
                                    break request;
                                } catch (RejectedExecutionException e) {
                                }
                            }
                        }
                        Navigator.notifyRequestFailed(colonyListener, "YOUR_ADCOLONY_ZONE_ID");
                    }
                    // Runs whatever the AdColony outcome was.
                    activity.adMobView.setVisibility(View.GONE);
                    break;

                case 3:
                    activity.adMobView.setVisibility(View.GONE);
                    // adViewLayout is shown on load and on each logged impression and hidden on
                    // error; clicks change nothing.
                    AdListener adListener = new AdListener() {
                        @Override
                        public void onError(Ad ad, AdError adError) {
                            activity.adViewLayout.setVisibility(View.GONE);
                            Log.e("AA==","Error: " + adError.getErrorMessage());
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            activity.adViewLayout.setVisibility(View.VISIBLE);
                            Log.e("AA==","Loaded");
                        }

                        @Override
                        public void onAdClicked(Ad ad) {
                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {
                            activity.adViewLayout.setVisibility(View.VISIBLE);
                            Log.e("AA==","Impression");
                        }
                    };
                    AdView.AdViewLoadConfig loadAdConfig = activity.facebookAdView
                            .buildLoadAdConfig()
                            .withAdListener(adListener)
                            .build();
                    // The load config carries the listener above, so its callbacks drive the
                    // visibility of adViewLayout.
                    activity.facebookAdView.loadAd(loadAdConfig);
                    break;
            }
        }
    }

    @Override
    public void onFailure(ApiCall<AdSettingsResponse> call, Throwable t) {
        // Reached when the settings call itself fails, as opposed to returning a non-OK status.
        ScorecardActivity.showError(activity, t);
    }
}
