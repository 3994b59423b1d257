/*
 * Handles the spin wheel API response for SpinWheelActivity. After dismissing the progress dialog,
 * a usable body decides through the first data entry's type which rewarded ad to load. During
 * loading the dialog is shown again with "Loading...". The new ad object is stored on the
 * activity, and the load result goes to a listener that also receives this callback's type.
 * Failures dismiss the dialog and go to SpinWheelActivity.showError.
 */
package unnamed;

import android.app.ProgressDialog;

import com.facebook.ads.RewardedVideoAd;
import com.solrerix.bigshot.activity_general.SpinWheelActivity;

public class SpinWheelCallback implements ApiCallback<SpinResponse> {

    public final SpinWheelActivity activity;
    public final String type;
    public SpinWheelCallback(SpinWheelActivity activity, String type) {this.activity = activity;
        this.type = type; }

    @Override
    public void onResponse(ApiCall<SpinResponse> call,
                           ApiResponse9<SpinResponse> response) {
        SpinResponse spinResponse = response.body;
        // The dialog is touched only while the activity is not finishing.
        if(!activity.isFinishing()){
            if(activity.progressDialog != null) activity.progressDialog.dismiss();
        }
        // A null body, or an error code that is not equal to the empty string, ends handling here
        // with no message shown.
        if(spinResponse != null && "".equals(spinResponse.getErrorCode())) {
            // Only the first data entry is read; an empty list throws IndexOutOfBoundsException.
            int spinType = spinResponse.getData().get(0).getType();
            // Type 1 loads a RewardedAd and type 3 a Facebook RewardedVideoAd; any other type does
            // nothing more.
            switch (spinType) {
                case 1: {
                    // The dialog is shown again while the ad loads and cannot be dismissed by
                    // touching outside it.
                    if (!activity.isFinishing()) {
                        ProgressDialog dialog = activity.progressDialog;
                        if (dialog != null) {
                            dialog.setMessage("Loading...");
                            activity.progressDialog.setCanceledOnTouchOutside(false);
                            activity.progressDialog.show();
                        }
                    }
                    // Stored on the activity, replacing any earlier ad, before loading starts.
                    RewardedAd rewardedAd = activity.rewardedAd = new RewardedAd(activity, "");
                    SpinWheelRewardAction listener = new SpinWheelRewardAction(activity, this.type);
                    rewardedAd.loadAd(new AdRequestConfig.Builder().build(), listener);
                    break;
                }
                case 3: {
                    if (!activity.isFinishing()) {
                        ProgressDialog dialog = activity.progressDialog;
                        if (dialog != null) {
                            dialog.setMessage("Loading...");
                            activity.progressDialog.setCanceledOnTouchOutside(false);
                            activity.progressDialog.show();
                        }
                    }
                    RewardedVideoAd videoAd = new RewardedVideoAd(activity, "");
                    // Kept on the activity as well, so the ad object is reachable after loadAd
                    // returns.
                    activity.rewardedVideoAd = videoAd;
                    SpinVideoAdListener listener = new SpinVideoAdListener(activity, this.type);
                    videoAd.loadAd(videoAd.buildLoadAdConfig().withAdListener(listener).build());
                    break;
                }
            }
        }
    }

    @Override
    public void onFailure(ApiCall<SpinResponse> call,
                          Throwable t) {
        if(!activity.isFinishing()){
            if(activity.progressDialog != null) activity.progressDialog.dismiss();
        }
        SpinWheelActivity.showError(activity, t);
    }
}
