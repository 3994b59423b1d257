/*
 * Runs from the spin wheel screen. If the rewarded ad is loaded, it shows the ad and sends one
 * spin of the stored reward type once the user earns the reward. If not, it shows a toast. The
 * error handler and each branch of reset dismiss the activity's progress dialog, unless the
 * activity is finishing or the dialog is null.
 */
package unnamed;

import android.app.ProgressDialog;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.SpinWheelActivity;

public class SpinWheelRewardAction extends StubHandler {
    public final SpinWheelActivity activity;
    public final String rewardType;

    @Override
    public void handle(DetailedErrorResponse response) {
        if (!this.activity.isFinishing()) {
            ProgressDialog progressDialog = this.activity.progressDialog;
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void reset() {
        if (this.activity.rewardedAd.isLoaded()) {
            // The dialog is closed before the ad is shown so it does not stay on screen behind the
            // ad.
            if (!this.activity.isFinishing() && this.activity.progressDialog != null) {
                this.activity.progressDialog.dismiss();
            }

            RewardedAdListener rewardedVideoAdListener = new RewardedAdListener() {
                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdClosed() {
                }

                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    // An empty reward type earns nothing, and otherwise exactly one spin is sent.
                    if (!rewardType.isEmpty()) {
                        SpinWheelActivity.sendSpin(activity, rewardType, 1);
                    }

                }

                @Override
                public void onAdFailedToShow(AdError2 error) {
                    // If the ad cannot be shown, the dialog is closed so the screen does not stay
                    // blocked.
                    if (!activity.isFinishing() && activity.progressDialog != null) {
                        activity.progressDialog.dismiss();
                    }

                }
            };
            this.activity.rewardedAd.show(this.activity, rewardedVideoAdListener);
        } else {
            // When no ad is loaded, the user sees an orange toast and the dialog is closed.
            ToastUtils.show("The rewarded ad wasn't loaded yet.", activity.getResources().getColor(R.color.orange_1));
            if (!this.activity.isFinishing() && this.activity.progressDialog != null) {
                this.activity.progressDialog.dismiss();
            }
        }

    }

    public SpinWheelRewardAction(SpinWheelActivity activity, String rewardType) {
        this.activity = activity;
        this.rewardType = rewardType;
    }
}
