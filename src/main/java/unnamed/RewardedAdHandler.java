/*
 * Handles the outcome of a rewarded-ad load for DailyBonusActivity. An error only dismisses the
 * progress dialog. reset shows the ad if it has loaded, or shows a toast if not. When the user
 * earns the reward, the bonus records are updated for the active bonus entry.
 */
package unnamed;

import android.app.ProgressDialog;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.DailyBonusActivity;

public class RewardedAdHandler extends StubHandler {
    public final DailyBonusActivity activity;

    @Override
    public void handle(DetailedErrorResponse detailedErrorResponse) {
        // The dialog is dismissed only while the activity is not finishing, here and in each later
        // branch.
        if (!activity.isFinishing()) {
            ProgressDialog progressDialog = activity.progressDialog;
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void reset() {
        // Only a loaded ad is shown; the dialog is closed first so the ad is not covered.
        if (activity.bonusHelper.isLoaded()) {
            if (!activity.isFinishing()) {
                ProgressDialog progressDialog = activity.progressDialog;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
            RewardedAdListener rewardedAdListener = new RewardedAdListener() {
                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdFailedToShow(AdError2 loadAdError) {
                    if (!activity.isFinishing()) {
                        if (activity.progressDialog != null) {
                            activity.progressDialog.dismiss();
                        }
                    }
                }

                @Override
                public void onAdClosed() {
                }

                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    // Uses the id of the last entry whose active flag is 1. For example, flags
                    // 0,1,1 with ids 4,5,6 give 6. With no active entry the id stays 0 and no
                    // update is sent.
                    if (activity.bonusDataPojos.size() > 0) {
                        int bonusId = 0;
                        for (int index = 0; index < activity.bonusDataPojos.size(); index++) {
                            if (activity.bonusDataPojos.get(index).getIsActive().intValue() == 1) {
                                bonusId = activity.bonusDataPojos.get(index).getDbpId();
                            }
                        }
                        if (bonusId > 0) {
                            activity.callUpdateBonusRecords(bonusId, 1);
                        }
                    }
                }
            };
            activity.bonusHelper.show(activity, rewardedAdListener);
            // Returning here skips the not-loaded toast below.
            return;
        }
        ToastUtils.show("The rewarded ad wasn't loaded yet.", activity.getResources().getColor(R.color.orange_1));
        if (!activity.isFinishing()) {
            if (activity.progressDialog != null) {
                activity.progressDialog.dismiss();
            }
        }
    }

    public RewardedAdHandler(DailyBonusActivity dailyBonusActivity) {
        this.activity = dailyBonusActivity;
    }
}
