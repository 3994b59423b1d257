package unnamed;

/**
 * The football My Matches tab's landing data: keeps the wallet amount and the picture in the preferences
 * and shows the amount in the tab's coin box.
 */
public class ProfileDetailsCallback implements ApiCallback<WalletResponse> {
    public final HomeMatchesFragment fragment;

    public ProfileDetailsCallback(HomeMatchesFragment fragment) {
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
        if (fragment.totalCoinsText != null) {
            fragment.totalCoinsText.setText(DisplayUtils.formatDecimal(data.getDepositAmount()));
        }
    }

    @Override
    public void onFailure(ApiCall<WalletResponse> call, Throwable t) {
        HomeMatchesFragment.handleApiError(fragment, t);
    }
}
