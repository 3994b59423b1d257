package unnamed;

import android.app.ProgressDialog;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAdListener;
import com.solrerix.bigshot.activity_general.SpinWheelActivity;

/**
 * The spin wheel's Facebook rewarded video: plays the video once loaded and sends one spin of the
 * reward type when it has been watched to the end. A failed load only closes the progress dialog.
 */
public class SpinVideoAdListener implements RewardedVideoAdListener {

    public final SpinWheelActivity activity;
    public final String rewardType;

    public SpinVideoAdListener(SpinWheelActivity activity, String rewardType) {
        this.activity = activity;
        this.rewardType = rewardType;
    }

    @Override
    public void onError(Ad ad, AdError error) {
        Log.e("TAG", "Rewarded video ad failed to load: " + error.getErrorMessage());
        if (!activity.isFinishing()) {
            ProgressDialog progressDialog = activity.progressDialog;
            if (progressDialog != null)
                progressDialog.dismiss();
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (!activity.isFinishing()) {
            ProgressDialog progressDialog = activity.progressDialog;
            if (progressDialog != null)
                progressDialog.dismiss();
        }
        activity.rewardedVideoAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onRewardedVideoCompleted() {
        // An empty reward type earns nothing; otherwise exactly one spin of that type is sent.
        if (!rewardType.isEmpty()) {
            SpinWheelActivity.sendSpin(activity, rewardType, 1);
        }
    }

    @Override
    public void onRewardedVideoClosed() {
    }
}
