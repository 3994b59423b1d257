/*
 * On an OK wallet reply with at least one record, stores the first record's deposit amount under
 * "user_total_wallet_amt" and shows it formatted in the coin text. Any other reply with a body
 * toasts the server message in red, and a failed call goes to ShopActivity.showError.
 */
package unnamed;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.ShopActivity;

/** Refreshes the shop's coin total (the wallet's deposit amount) and keeps it in the prefs. */
public class ShopRefreshCallback implements ApiCallback<WalletResponse> {
    public final ShopActivity activity;

    public ShopRefreshCallback(ShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall<WalletResponse> call, ApiResponse9<WalletResponse> response) {
        WalletResponse body = response.body;
        // The size check guards the index 0 read below; a null body on a completed call shows
        // nothing at all.
        if (body != null && "OK".equals(body.getStatus()) && body.getData() != null && body.getData().size() > 0) {
            WalletData wallet = (WalletData) UiHelpers.getWalletItem(body, 0);
            PrefsManager.getInstance().putDouble("user_total_wallet_amt", wallet.getDepositAmount());
            activity.totalCoinsText.setText(DisplayUtils.formatDecimal(wallet.getDepositAmount().doubleValue()));
        } else if (body != null) {
            ToastUtils.show(body.getMessage(), activity.getResources().getColor(R.color.red));
        }
    }

    @Override
    public void onFailure(ApiCall<WalletResponse> call, Throwable t) {
        ShopActivity.showError(activity, t);
    }
}
