/*
 * Handles the reply to a wallet request made from KbHomeActivity. It dismisses the activity's
 * progress dialog and stores the first wallet entry's deposit amount in PrefsManager, plus its
 * profile picture when one is present. It then redraws the drawer so its rows read the new values;
 * a failed call goes to KbHomeActivity.showError instead.
 */
package unnamed;

import com.solrerix.bigshot.activity_kb.KbHomeActivity;

/**
 * The kabaddi home's landing data: keeps the wallet amount the drawer's wallet row shows and the
 * team name, then refreshes the drawer.
 */
public class HomeDetailsCallback implements ApiCallback<WalletResponse> {
    public final KbHomeActivity activity;

    public HomeDetailsCallback(KbHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall<WalletResponse> call, ApiResponse9<WalletResponse> response) {
        // The dialog is left alone once the activity is finishing; the null check covers a dialog
        // that was never created.
        if (activity.progressDialog != null && !activity.isFinishing()) {
            activity.progressDialog.dismiss();
        }
        WalletResponse body = response.body;
        // A missing body, a status other than exactly "OK", or null or empty data leaves the
        // stored values and the drawer as they were.
        if (body == null || !"OK".equals(body.getStatus()) || body.getData() == null || body.getData().isEmpty()) {
            return;
        }
        WalletData data = (WalletData) UiHelpers.getWalletItem(body, 0);
        PrefsManager.getInstance().putDouble("user_total_wallet_amt", data.getDepositAmount());
        // A null picture keeps whatever picture was stored before.
        if (data.getProfilePic() != null) {
            PrefsManager.getInstance().putString("user_profile", data.getProfilePic());
        }
        // Runs only after both prefs are written, so the redraw sees the new amount.
        activity.drawerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(ApiCall<WalletResponse> call, Throwable t) {
        if (activity.progressDialog != null && !activity.isFinishing()) {
            activity.progressDialog.dismiss();
        }
        KbHomeActivity.showError(activity, t);
    }
}
