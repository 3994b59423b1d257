/*
 * Handles the match home's wallet reply. On an OK status with at least one account row, it stores
 * the first row's total under "user_total_wallet_amt" and shows it formatted in the fragment's
 * coins text. A failed call goes to the fragment's error display.
 */
package unnamed;

import java.util.List;

/**
 * The kabaddi home's coin balance: keeps the user's total wallet amount and shows it.
 */
public class WalletCallback2 implements ApiCallback<ApiResponse11> {
    public final MatchHomeFragment fragment;

    public WalletCallback2(MatchHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiCall<ApiResponse11> call, ApiResponse9<ApiResponse11> response) {
        ApiResponse11 body = response.body;
        // A null body, a non-OK status or missing data ends quietly, with no message to the user.
        if (body == null || !"OK".equals(body.getStatus()) || body.data == null) {
            return;
        }
        List<ContestUserAccount> table = body.data.getTable();
        if (table == null || table.isEmpty()) {
            return;
        }
        double total = table.get(0).getTotalAmount();
        PrefsManager.getInstance().putDouble("user_total_wallet_amt", total);
        // The amount is saved before this check, so it is kept even when the coins view is null.
        if (fragment.coinsText != null) {
            fragment.coinsText.setText(DisplayUtils.formatDecimal(total));
        }
    }

    @Override
    public void onFailure(ApiCall<ApiResponse11> call, Throwable t) {
        MatchHomeFragment.showError(fragment, t);
    }
}
