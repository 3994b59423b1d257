package unnamed;

import android.app.ProgressDialog;

import com.facebook.ads.RewardedVideoAd;
import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.DailyBonusActivity;

/**
 * Answer to the ad-provider request of the daily bonus's double-up: AdType 1 loads a Google-style
 * rewarded ad (RewardedAdHandler shows it), AdType 3 a Facebook rewarded video
 * (RewardedVideoListener); when the user earns the reward, the day is claimed with double-up.
 * Any other answer leaves the bonus as it is.
 */
public class DoubleUpCallback implements ApiCallback<AdSettingsResponse> {
    public final DailyBonusActivity activity;

    public DoubleUpCallback(DailyBonusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall<AdSettingsResponse> call, ApiResponse9<AdSettingsResponse> response) {
        AdSettingsResponse body = response.body;
        int adType = body != null && "OK".equals(body.getStatus()) && body.getAdType() != null ? body.getAdType() : 0;
        ProgressDialog progressDialog = activity.progressDialog;
        if (adType == 1) {
            activity.bonusHelper = new RewardedAd(activity, "");
            activity.bonusHelper.loadAd(new AdRequestConfig.Builder().build(), new RewardedAdHandler(activity));
        } else if (adType == 3) {
            activity.rewardedVideoAd = new RewardedVideoAd(activity, "");
            activity.rewardedVideoAd.loadAd(activity.rewardedVideoAd.buildLoadAdConfig().withAdListener(new RewardedVideoListener(activity)).build());
        } else {
            if (!activity.isFinishing() && progressDialog != null) {
                progressDialog.dismiss();
            }
            ToastUtils.show("No video available now.", activity.getResources().getColor(R.color.orange_1));
        }
    }

    @Override
    public void onFailure(ApiCall<AdSettingsResponse> call, Throwable t) {
        if (!activity.isFinishing() && activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        DailyBonusActivity.showError(activity, t);
    }
}
