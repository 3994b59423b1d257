package unnamed;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.WatchVideoActivity;

/**
 * Answer to the ad-provider request of a watch-video row: AdType 1 loads a rewarded ad, which
 * RewardedAdShowTask shows and, once the user earned the reward, claims the row's coins. Any other
 * answer tells the user no video is available.
 */
public class VideoRewardCallback implements ApiCallback<AdSettingsResponse> {
    public final WatchVideoActivity activity;
    public final int watchType;

    public VideoRewardCallback(WatchVideoActivity activity, int watchType) {
        this.activity = activity;
        this.watchType = watchType;
    }

    @Override
    public void onResponse(ApiCall<AdSettingsResponse> call, ApiResponse9<AdSettingsResponse> response) {
        AdSettingsResponse body = response.body;
        if (body != null && "OK".equals(body.getStatus()) && body.getAdType() != null && body.getAdType() == 1) {
            activity.videoAdapter = new RewardedAd(activity, "");
            activity.videoAdapter.loadAd(new AdRequestConfig.Builder().build(), new RewardedAdShowTask(activity, watchType));
            return;
        }
        if (!activity.isFinishing() && activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        ToastUtils.show("No video available now.", activity.getResources().getColor(R.color.orange_1));
    }

    @Override
    public void onFailure(ApiCall<AdSettingsResponse> call, Throwable t) {
        if (!activity.isFinishing() && activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        WatchVideoActivity.showError(activity, t);
    }
}
