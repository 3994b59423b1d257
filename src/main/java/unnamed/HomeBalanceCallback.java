/*
 * Handles the wallet API response for the home screen. It shows the floating button with the
 * currency-symbol string followed by the first wallet's formatted purchase amount, or hides the
 * button. The button stays visible only when the body is present, the status is "OK" and the
 * wallet list is non-empty. Every other response hides it, and a failure also shows an error
 * toast.
 */
package unnamed;

import android.view.View;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.HomeActivity;

public class HomeBalanceCallback implements ApiCallback<UserWalletResponse> {
    public final HomeActivity activity;

    public HomeBalanceCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall<UserWalletResponse> call, ApiResponse9<UserWalletResponse> response) {
        UserWalletResponse userWalletResponse = response.body;
        // The dialog is dismissed before the body is checked, so it closes whatever the response
        // holds.
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
        if (userWalletResponse != null) {
            if ("OK".equals(userWalletResponse.getStatus())) {
                if (userWalletResponse.getResult().getWalletList().size() > 0) {
                    activity.floatingButton.setVisibility(View.VISIBLE);
                    // The first entry's values are read but not kept
                    userWalletResponse.getResult().getWalletList().get(0).getPpid().intValue();
                    userWalletResponse.getResult().getWalletList().get(0).getCurrency();
                    userWalletResponse.getResult().getWalletList().get(0).getCoins();
                    String.valueOf(userWalletResponse.getResult().getWalletList().get(0).getPurchaseAmount());
                    // formatWholeOrDecimal receives the purchase amount as a double.
                    activity.floatButtonValueText.setText(
                            activity.getString(R.string.ruppes_symbol).concat(
                                    DisplayUtils.formatWholeOrDecimal(userWalletResponse.getResult().getWalletList().get(0).getPurchaseAmount().doubleValue())
                            )
                    );
                    return;
                }
            }
        }
        activity.floatingButton.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(ApiCall<UserWalletResponse> call, Throwable throwable) {
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
        HomeActivity.showErrorToast(activity, throwable);
        activity.floatingButton.setVisibility(View.GONE);
    }
}
