/*
 * Reacts to rewarded video events for DailyBonusActivity. A failed load and a successful load both
 * dismiss the activity's progress dialog while the activity is not finishing, and a successful
 * load then shows the video at once. A completed video picks an active bonus record and asks the
 * activity to update it. Clicks, impressions and closing are only logged.
 */
package unnamed;

import android.app.ProgressDialog;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAdListener;
import com.solrerix.bigshot.activity_general.DailyBonusActivity;

public class RewardedVideoListener implements RewardedVideoAdListener {

    public final DailyBonusActivity activity;

    public RewardedVideoListener(DailyBonusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // Rewarded video ad failed to load
        Log.e("TAG", "Rewarded video ad failed to load: " + error.getErrorMessage());
        // The dialog is dismissed only while the activity is still running and a dialog exists.
        if (!activity.isFinishing()) {
            ProgressDialog progressDialog = activity.progressDialog;
            if (progressDialog != null)
                progressDialog.dismiss();
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Rewarded video ad is loaded and ready to be displayed
        Log.e("TAG", "Rewarded video ad is loaded and ready to be displayed!");

        if (!activity.isFinishing()) {
            ProgressDialog progressDialog = activity.progressDialog;
            if (progressDialog != null)
                progressDialog.dismiss();
        }
        // show() runs even when the activity is finishing, unlike the dismiss step above it.
        activity.rewardedVideoAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Rewarded video ad clicked
        Log.e("TAG", "Rewarded video ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.e("TAG", "Rewarded video ad impression logged!");
    }

    @Override
    public void onRewardedVideoCompleted() {
        // Grant the bonus of the last item of type 1
        Log.e("TAG", "Rewarded video completed!");
        // The loop keeps overwriting bonus, so the last active entry wins: with ids 4 (active), 7
        // (inactive) and 9 (active), 9 is sent. With no active entry bonus stays 0 and nothing is
        // sent.
        if (activity.bonusDataPojos.size() > 0) {
            int bonus = 0;
            for (int i = 0; i < activity.bonusDataPojos.size(); i++) {
                if (activity.bonusDataPojos.get(i).getIsActive().intValue() == 1)
                    bonus = activity.bonusDataPojos.get(i).getDbpId();
            }
            if (bonus > 0)
                activity.callUpdateBonusRecords(bonus, 1);
        }
    }

    @Override
    public void onRewardedVideoClosed() {
        Log.e("TAG", "Rewarded video ad closed!");
    }
}
