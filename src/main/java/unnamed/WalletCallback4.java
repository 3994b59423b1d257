/*
 * Handles the wallet page's balance reply. The progress bar is hidden first on both success and
 * failure, so the page always leaves its loading state. On an OK reply with at least one account
 * row, the rows go into the static WalletFragment.walletItems. The first row then fills the total,
 * deposit, bonus and winnings texts, each prefixed with the rupee symbol string.
 */
package unnamed;

import android.view.View;

import com.solrerix.bigshot.R;

import java.util.List;

/**
 * The wallet page's balances (FE/GetUserAmountBalance): keeps the account rows for Add Cash, shows
 * the four amounts and hides the progress bar, which lets Add Cash open.
 */
public class WalletCallback4 implements ApiCallback<ApiResponse11> {
    public final WalletFragment fragment;

    public WalletCallback4(WalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiCall<ApiResponse11> call, ApiResponse9<ApiResponse11> response) {
        fragment.progressBar.setVisibility(View.GONE);
        ApiResponse11 data = response.body;
        // A null body, non-OK status, null result or null table all become null here, so one check
        // below covers every unusable reply.
        List<ContestUserAccount> table = data != null && "OK".equals(data.getStatus()) && data.result != null ? data.result.getTable() : null;
        if (table == null || table.isEmpty()) {
            ToastUtils.show("No records.", fragment.getResources().getColor(R.color.red));
            return;
        }
        WalletFragment.walletItems = table;
        String rupee = fragment.getString(R.string.ruppes_symbol);
        fragment.totalBalanceText.setText(rupee.concat(DisplayUtils.formatDecimal(table.get(0).getTotalAmount())));
        fragment.depositedText.setText(rupee.concat(DisplayUtils.formatDecimal(table.get(0).getDepositAmount())));
        fragment.bonusText.setText(rupee.concat(DisplayUtils.formatDecimal(table.get(0).getBonusAmount())));
        fragment.winningsText.setText(rupee.concat(DisplayUtils.formatDecimal(table.get(0).getWinningAmount())));
        // The button reads Withdraw only when both flags equal 1; for example, verified 1 with
        // bank-verified 0 gives Verify Details.
        fragment.withdrawButton.setText(table.get(0).getVerified() == 1 && table.get(0).getBankVerified() == 1 ? "Withdraw" : "Verify Details");
    }

    @Override
    public void onFailure(ApiCall<ApiResponse11> call, Throwable t) {
        fragment.progressBar.setVisibility(View.GONE);
        // A timeout is also an IOException, but it is reported as a general error rather than as
        // lost connectivity.
        boolean offline = t instanceof java.io.IOException && !(t instanceof java.net.SocketTimeoutException);
        ToastUtils.show(offline ? "Please check your internet connection.." : "Oops something went wrong",
                fragment.getResources().getColor(R.color.red));
    }
}
