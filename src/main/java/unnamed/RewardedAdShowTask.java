package unnamed;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.WatchVideoActivity;

/**
 * Shows the rewarded ad once it is loaded and rewards the user after it has been watched.
 */
public class RewardedAdShowTask extends StubHandler {

    /**
     * A claim is made only when this is above zero.
     */
    public final int rewardAmount;
    public final WatchVideoActivity activity;

    public RewardedAdShowTask(WatchVideoActivity activity, int rewardAmount) {
        this.activity = activity;
        this.rewardAmount = rewardAmount;
    }

    /**
     * Called when the ad could not be loaded; dismisses the progress dialog.
     *
     * @param error the error details.
     */
    @Override
    public void handle(DetailedErrorResponse error) {
        // The dialog is touched only while the activity is not finishing and the dialog exists.
        if (!activity.isFinishing() && activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
    }

    /**
     * Shows the ad if it is loaded, otherwise tells the user it isn't ready yet.
     */
    @Override
    public void reset() {
        // Shows the ad only once loaded. Otherwise a toast is shown and the progress dialog
        // closed, so the user is never left waiting.
        if (activity.videoAdapter.isLoaded()) {
            if (!activity.isFinishing() && activity.progressDialog != null) {
                activity.progressDialog.dismiss();
            }

            // A fresh listener for each show, capturing this task's reward amount and activity.
            RewardedAdListener listener = new RewardedAdListener() {

                /**
                 * Called when a user is given a reward for viewing the ad.
                 */
                @Override
                public void onUserEarnedReward(RewardItem reward) {
                    // Zero or negative amounts skip the claim even though the ad was watched.
                    if(rewardAmount > 0){
                        WatchVideoActivity.claimReward(activity, rewardAmount);
                    }
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdFailedToShow(AdError2 adError) {
                    // A failed show closes the dialog the same way a failed load does.
                    if (!activity.isFinishing() && activity.progressDialog != null) {
                        activity.progressDialog.dismiss();
                    }
                }

                @Override
                public void onAdClosed() {
                }
            };

            activity.videoAdapter.show(activity, listener);
        } else {
            ToastUtils.show("The rewarded ad wasn't loaded yet.", activity.getResources().getColor(R.color.orange_1));
            if (!activity.isFinishing() && activity.progressDialog != null) {
                activity.progressDialog.dismiss();
            }
        }
    }
}
