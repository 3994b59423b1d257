/*
 * Handles the wallet-balance reply for ShopFragment2. On an OK reply with data, it saves the first
 * wallet item's deposit amount and ring image to preferences and shows the amount in the coins
 * text; otherwise it shows a red toast. A null body does nothing, and a failed call goes to
 * showError.
 */
package unnamed;

import com.solrerix.bigshot.R;

public class WalletBalanceCallback2 implements ApiCallback<WalletResponse> {
    public final ShopFragment2 fragment;
    public WalletBalanceCallback2(ShopFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiCall<WalletResponse> call,
                           ApiResponse9<WalletResponse> response) {
        WalletResponse responseBody = response.body;

        if (responseBody != null) {
            if ("OK".equals(responseBody.getStatus())) {
                if (responseBody.getData() != null) {

                    // All three reads take item 0, so only the first wallet entry is used. Its
                    // deposit amount is stored as the user's total wallet amount.
                    PrefsManager.getInstance().putDouble(
                        "user_total_wallet_amt",
                        ((WalletData) UiHelpers.getWalletItem(responseBody, 0)).getDepositAmount());

                    PrefsManager.getInstance().putString(
                        "AVATAR_RING",
                        ((WalletData) UiHelpers.getWalletItem(responseBody, 0)).getRingImage());

                    fragment.totalCoinsText.setText(
                        DisplayUtils.formatDecimal(((WalletData) UiHelpers.getWalletItem(responseBody, 0)).getDepositAmount().doubleValue()));

                } else {
                    ToastUtils.show("No records.", fragment.getResources().getColor(R.color.red));
                }
            } else {
                ToastUtils.show(response.body.getMessage(), fragment.getResources().getColor(R.color.red));
            }
        }
    }

    @Override
    public void onFailure(ApiCall<WalletResponse> call, Throwable t) {
        ShopFragment2.showError(fragment, t);
    }
}
