/*
 * Applies the wallet API reply to HomeActivity's floating button. Every reply or failure first
 * dismisses the progress dialog if it exists. The button is shown with the first table row's
 * purchase amount only when the status is OK and the table has at least one row. In every other
 * case it is hidden, and failures are also reported through HomeActivity.showError.
 */
package unnamed;

import android.view.View;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_bs.HomeActivity;

public class HomeBalanceCallback2 implements ApiCallback<UserWalletResponse> {
    public final HomeActivity activity;

    public HomeBalanceCallback2(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall<UserWalletResponse> call, ApiResponse9<UserWalletResponse> response) {
        UserWalletResponse body = response.body;
        if (activity.progressDialog != null) activity.progressDialog.dismiss();
        if (body != null && "OK".equals(body.getStatus())) {
            // An OK reply with an empty table hides the button rather than showing a zero amount.
            if (body.getResult().getTable().size() > 0) {
                activity.floatingButton.setVisibility(View.VISIBLE);
                body.getResult().getTable().get(0).getPpid().intValue();
                body.getResult().getTable().get(0).getCurrency();
                body.getResult().getTable().get(0).getCoins();
                String.valueOf(body.getResult().getTable().get(0).getPurchaseAmount());
                // Only the first table row is used: the purchase amount is formatted by
                // DisplayUtils.formatWholeOrDecimal and shown after the rupee symbol.
                activity.txtfloatBtnValue.setText(activity.getString(R.string.ruppes_symbol)
                        .concat(DisplayUtils.formatWholeOrDecimal(body.getResult().getTable().get(0).getPurchaseAmount().doubleValue())));

            } else {
                activity.floatingButton.setVisibility(View.GONE);
            }
        } else {
            activity.floatingButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(ApiCall<UserWalletResponse> call, Throwable t) {
        if (activity.progressDialog != null) activity.progressDialog.dismiss();
        // Dismissing the dialog before showing the error keeps the error from appearing behind a
        // still-open progress dialog.
        HomeActivity.showError(activity, t);
        activity.floatingButton.setVisibility(View.GONE);
    }
}
