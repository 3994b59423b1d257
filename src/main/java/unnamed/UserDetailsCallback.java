package unnamed;

/**
 * The football home's landing data: keeps the wallet amount and the picture in the preferences
 * and shows the amount in the home's coin box.
 */
public class UserDetailsCallback implements ApiCallback<WalletResponse> {
    public final HomeFragment2 fragment;

    public UserDetailsCallback(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiCall<WalletResponse> call, ApiResponse9<WalletResponse> response) {
        WalletResponse body = response.body;
        if (body == null || !"OK".equals(body.getStatus()) || body.getData() == null || body.getData().isEmpty()) {
            return;
        }
        WalletData data = (WalletData) UiHelpers.getWalletItem(body, 0);
        PrefsManager.getInstance().putDouble("user_total_wallet_amt", data.getDepositAmount());
        if (data.getProfilePic() != null) {
            PrefsManager.getInstance().putString("user_profile", data.getProfilePic());
        }
        if (fragment.walletText != null) {
            fragment.walletText.setText(DisplayUtils.formatDecimal(data.getDepositAmount()));
        }
    }

    @Override
    public void onFailure(ApiCall<WalletResponse> call, Throwable t) {
        HomeFragment2.showLoadError(fragment, t);
    }
}
