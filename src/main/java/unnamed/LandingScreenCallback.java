/*
 * Handles the landing-screen wallet reply on the sport chooser. From the first wallet item it
 * stores the deposit amount, ring image and profile picture in PrefsManager, then shows the coins
 * and loads the avatar and ring images. A null body, a non-OK status or empty data stops it before
 * anything is stored.
 */
package unnamed;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.SplashHomeActivity;
import com.solrerix.bigshot.activity_general.SplashSportsActivity;

/**
 * Applies the landing-screen data to the sport chooser: the coins (deposit amount), the avatar and
 * its ring; they are kept in the preferences as the home screens read them.
 */
public class LandingScreenCallback implements ApiCallback<WalletResponse> {
    public final SplashSportsActivity activity;

    public LandingScreenCallback(SplashSportsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall<WalletResponse> call, ApiResponse9<WalletResponse> response) {
        WalletResponse body = response.body;
        // A null body is ignored with no toast, unlike a non-OK status or empty data.
        if (body == null) {
            return;
        }
        if (!"OK".equals(body.getStatus())) {
            ToastUtils.show(body.getMessage(), activity.getResources().getColor(R.color.red));
            return;
        }
        if (body.getData() == null || body.getData().isEmpty()) {
            ToastUtils.show("No records.", activity.getResources().getColor(R.color.red));
            return;
        }
        // Only the first wallet item is read; the check above guarantees one exists.
        WalletData data = (WalletData) UiHelpers.getWalletItem(body, 0);
        // The values are stored before the views are set, so the home screens see the new values
        // even if loading an image fails.
        PrefsManager.getInstance().putDouble("user_total_wallet_amt", data.getDepositAmount());
        PrefsManager.getInstance().putString("AVATAR_RING", data.getRingImage());
        PrefsManager.getInstance().putString("user_profile", data.getProfilePic());
        activity.txtTotalcoins.setText(DisplayUtils.formatDecimal(data.getDepositAmount()));
        // Each image URL is the stored base plus a folder plus a file name. With no profile
        // picture, for example, the URL becomes base + "Avatar/" + "default.png".
        String images = PrefsManager.getInstance().getString("someStringUCI", "");
        DisplayUtils.loadImageWithLogoFallback(activity.imgAvtar, images.concat("Avatar/").concat(data.getProfilePic() != null ? data.getProfilePic() : "default.png"));
        DisplayUtils.loadImageWithLogoFallback(activity.avatarRingView, images.concat("Ringimage/").concat(data.getRingImage() != null ? data.getRingImage() : ""));
    }

    @Override
    public void onFailure(ApiCall<WalletResponse> call, Throwable t) {
        SplashHomeActivity.showLoginError(activity, t);
    }
}
