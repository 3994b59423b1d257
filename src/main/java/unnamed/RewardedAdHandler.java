package unnamed;

import android.app.ProgressDialog;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.DailyBonusActivity;

public class RewardedAdHandler extends StubHandler {
    public final DailyBonusActivity activity;

    @Override
    public void handle(DetailedErrorResponse detailedErrorResponse) {
        if (!activity.isFinishing()) {
            ProgressDialog progressDialog = activity.progressDialog;
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void reset() {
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
                        ProgressDialog progressDialog2 = activity.progressDialog;
                        if (progressDialog2 != null) {
                            progressDialog2.dismiss();
                        }
                    }
                }

                @Override
                public void onAdClosed() {
                }

                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    if (activity.bonusDataPojos.size() > 0) {
                        int i2 = 0;
                        for (int i3 = 0; i3 < activity.bonusDataPojos.size(); i3++) {
                            if (activity.bonusDataPojos.get(i3).getIsActive().intValue() == 1) {
                                i2 = activity.bonusDataPojos.get(i3).getDbpId();
                            }
                        }
                        if (i2 > 0) {
                            activity.callUpdateBonusRecords(i2, 1);
                        }
                    }
                }
            };
            DailyBonusActivity dailyBonusActivity = activity;
            dailyBonusActivity.bonusHelper.show(dailyBonusActivity, rewardedAdListener);
            return;
        }
        ToastUtils.show("The rewarded ad wasn't loaded yet.", activity.getResources().getColor(R.color.orange_1));
        if (!activity.isFinishing()) {
            ProgressDialog progressDialog2 = activity.progressDialog;
            if (progressDialog2 != null) {
                progressDialog2.dismiss();
            }
        }
    }

    public RewardedAdHandler(DailyBonusActivity dailyBonusActivity) {
        this.activity = dailyBonusActivity;
    }
}
