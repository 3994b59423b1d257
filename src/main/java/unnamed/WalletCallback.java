/*
 * Handles a wallet API reply for the match home fragment: an OK status with data saves the first
 * wallet entry's fields to preferences and shows its deposit amount, other outcomes show a red
 * toast, and transport failures go to the fragment's error handler.
 */
package unnamed;

import com.solrerix.bigshot.R;

public class WalletCallback implements ApiCallback<WalletResponse> {
    public final MatchHomeFragment fragment;

    public WalletCallback(MatchHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiCall<WalletResponse> call, ApiResponse9<WalletResponse> response) {
        // A null body is dropped silently, leaving preferences and the coins text unchanged.
        if(response.body != null) {
            WalletResponse walletResponse = response.body;

            if("OK".equals(walletResponse.getStatus())) {
                if(walletResponse.getData() != null) {
                    // Only the first wallet entry is read, and its deposit amount is both stored
                    // and displayed.
                    PrefsManager.getInstance().putDouble("user_total_wallet_amt", ((WalletData) UiHelpers.getWalletItem(walletResponse, 0)).getDepositAmount());
                    PrefsManager.getInstance().putString("AVATAR_RING", ((WalletData) UiHelpers.getWalletItem(walletResponse, 0)).getRingImage());
                    fragment.coinsText.setText(DisplayUtils.formatDecimal(((WalletData) UiHelpers.getWalletItem(walletResponse, 0)).getDepositAmount()));
                    PrefsManager.getInstance().putString("user_profile", ((WalletData) UiHelpers.getWalletItem(walletResponse, 0)).getProfilePic());
                } else {
                    ToastUtils.show("No records.", fragment.getResources().getColor(R.color.red));
                }
            } else {
                // Any non-OK status shows the server's own message.
                ToastUtils.show(response.body.getMessage(), fragment.getResources().getColor(R.color.red));
            }
        }
    }

    @Override
    public void onFailure(ApiCall<WalletResponse> call, Throwable t) {
        MatchHomeFragment.showError(fragment, t);
    }
}
