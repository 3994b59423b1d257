/*
 * Handles the wallet balance reply for ShopFragment. An OK status with a result saves the first
 * wallet item's amount and avatar ring to preferences and shows the amount in totalCoinsText. An
 * OK status with no result shows a red "No records." toast. Any other status shows the server
 * message in red, and a null body does nothing. Failures go to ShopFragment.showError.
 */
package unnamed;

import com.solrerix.bigshot.R;

public class WalletBalanceCallback implements ApiCallback<WalletResponse> {

    public final ShopFragment fragment;

    public WalletBalanceCallback(ShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(final ApiCall<WalletResponse> call, ApiResponse9<WalletResponse> response) {
        WalletResponse walletResponse = response.body;
        if (walletResponse != null) {
            if ("OK".equals(walletResponse.getStatus())) {
                if (walletResponse.getResult() != null) {
                    // Only index 0 of the result is used; the amount is saved as a double under
                    // user_total_wallet_amt before it is displayed.
                    WalletData walletItem = (WalletData) UiHelpers.getWalletItem(walletResponse, 0);
                    PrefsManager.getInstance().putDouble("user_total_wallet_amt", walletItem.getAmount());
                    PrefsManager.getInstance().putString("AVATAR_RING", walletItem.getAvatarRing());
                    this.fragment.totalCoinsText.setText(DisplayUtils.formatDecimal(walletItem.getAmount().doubleValue()));
                    return;
                }
                ToastUtils.show("No records.", this.fragment.getResources().getColor(R.color.red));
                return;
            }
            ToastUtils.show(response.body.getMessage(), this.fragment.getResources().getColor(R.color.red));
        }
    }

    @Override
    public void onFailure(final ApiCall<WalletResponse> call, Throwable t) {
        ShopFragment.showError(this.fragment, t);
    }
}
