/*
 * Handles the wallet reply for MyWalletActivity. It dismisses the progress dialog, stores the
 * returned table in the activity's static walletItems, and fills the winning, bonus, deposited and
 * total texts from the first row, each prefixed with the currency symbol string. A non-OK or null
 * body shows a red "No records." toast. A failure shows a connection message or a generic one.
 */
package unnamed;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.MyWalletActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;

public class WalletCallback3 implements ApiCallback<ApiResponse11> {
    public final MyWalletActivity activity;

    public WalletCallback3(MyWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall<ApiResponse11> call, ApiResponse9<ApiResponse11> response) {
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        ApiResponse11 data = response.body;
        if (data != null) {
            if ("OK".equals(data.getStatus())) {
                // An OK body with a null result leaves the screen and walletItems unchanged.
                if (data.result != null) {
                    MyWalletActivity.walletItems = new ArrayList<>();
                    MyWalletActivity.walletItems = data.result.getTable();
                    // A null or empty table leaves the old amounts on screen, though walletItems
                    // has still been replaced.
                    if (MyWalletActivity.walletItems != null && !MyWalletActivity.walletItems.isEmpty()) {
                        activity.winningText.setText(activity.getString(R.string.ruppes_symbol).concat(DisplayUtils.formatDecimal(MyWalletActivity.walletItems.get(0).getWinningAmount())));
                        activity.bonusText.setText(activity.getString(R.string.ruppes_symbol).concat(DisplayUtils.formatDecimal(MyWalletActivity.walletItems.get(0).getBonusAmount())));
                        activity.depositedText.setText(activity.getString(R.string.ruppes_symbol).concat(DisplayUtils.formatDecimal(MyWalletActivity.walletItems.get(0).getDepositAmount())));
                        activity.totalBalanceText.setText(activity.getString(R.string.ruppes_symbol).concat(DisplayUtils.formatDecimal(MyWalletActivity.walletItems.get(0).getTotalAmount())));
                        // Both flags must equal 1. For example, verified 1 with bankVerified 0
                        // gives "Verify Details".
                        if (MyWalletActivity.walletItems.get(0).getVerified() == 1 &&
                                MyWalletActivity.walletItems.get(0).getBankVerified() == 1) {
                            activity.withdrawButton.setText("Withdraw");
                        } else {
                            activity.withdrawButton.setText("Verify Details");
                        }

                    }
                }
            } else {
                ToastUtils.show("No records.",
                        activity.getResources().getColor(R.color.red));
            }
        } else {
            ToastUtils.show("No records.",
                    activity.getResources().getColor(R.color.red));
        }
    }

    @Override
    public void onFailure(ApiCall<ApiResponse11> call, Throwable t) {
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        int color;
        String message;
        // Plain I/O errors are shown as a connection problem. A SocketTimeoutException is also an
        // IOException but gets the generic message, as does any non-I/O throwable.
        if (t instanceof IOException && !(t instanceof SocketTimeoutException)) {
            color = activity.getResources().getColor(R.color.red);
            message = "Please check your internet connection..";
        } else {
            color = activity.getResources().getColor(R.color.red);
            message = "Oops something went wrong";
        }
        ToastUtils.show(message, color);
    }
}
