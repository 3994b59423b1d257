/*
 * Fills the withdraw screen from the user accounts reply. The first table row supplies the winning
 * amount and the bank details, and the whole table is kept in WithdrawActivity.withdrawList. A
 * failed call dismisses the dialog and passes the error to WithdrawActivity.showError.
 */
package unnamed;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.payment.WithdrawActivity;

/** Shows the winnings that can be withdrawn and the linked bank account. */
public class UserAccountsCallback implements ApiCallback<ApiResponse11> {
    public final WithdrawActivity activity;

    public UserAccountsCallback(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall<ApiResponse11> call, ApiResponse9<ApiResponse11> response) {
        // Dismissed before the body is checked, so the dialog closes on every response, including
        // an empty one.
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        ApiResponse11 data = response.body;
        // A missing link or an empty table shows "No records." in red and leaves the fields
        // unchanged.
        if (data != null && "OK".equals(data.getStatus()) && data.result != null && data.result.getTable() != null
                && data.result.getTable().size() > 0) {
            WithdrawActivity.withdrawList = data.result.getTable();
            ContestUserAccount account = WithdrawActivity.withdrawList.get(0);
            // The formatted amount is prefixed with the string resource ruppes_symbol.
            activity.winningAmountText.setText(activity.getString(R.string.ruppes_symbol).concat(DisplayUtils.formatDecimal(account.getWinningAmount())));
            // Null bank fields show as empty text instead of "null".
            activity.bankNameText.setText(account.getBankName() != null ? account.getBankName() : "");
            activity.accountText.setText(account.getAccountNumber() != null ? account.getAccountNumber() : "");
        } else {
            ToastUtils.show("No records.", activity.getResources().getColor(R.color.red));
        }
    }

    @Override
    public void onFailure(ApiCall<ApiResponse11> call, Throwable t) {
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        WithdrawActivity.showError(activity, t);
    }
}
