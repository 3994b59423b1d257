/*
 * Handles the result of a contest-code lookup for a PrivateContestFragment5. It dismisses the
 * fragment's progress dialog if one exists, appends the returned contests to selectedItems and
 * then inspects only the first element of that list. An expired deadline shows a toast, a positive
 * amount-shortfall flag opens ShopActivity, and otherwise a confirmation dialog shows the balance,
 * entry fee and bonus with a join button. Error statuses, empty bodies and transport failures are
 * reported through UiHelpers, toasts or the fragment's static showError helper.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.ShopActivity;

public class ContestCodeCallback2 implements ApiCallback<ContestInfo2> {

    public final PrivateContestFragment5 fragment;

    public ContestCodeCallback2(PrivateContestFragment5 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiCall<ContestInfo2> call, final ApiResponse9<ContestInfo2> response) {
        String message;
        int textColor;

        final ContestInfo2 contestInfo = response.body;
        // Null-checked because the dialog may not exist; it is dismissed before the body is
        // inspected, so it closes on every outcome.
        if (fragment.progressDialog != null)
            fragment.progressDialog.dismiss();
        if (contestInfo != null) {
            if ("OK".equals(contestInfo.getStatus())) {
                // addAll appends, so get(0) below is the first returned contest only when
                // selectedItems was empty before this call.
                fragment.selectedItems.addAll(contestInfo.getContests());

                // A deadline value of zero or less means the code has expired and leads to the
                // toast in the else branch.
                if (fragment.selectedItems.get(0).getTimeDeadline() > 0) {
                    // Any positive getIsAmtLess value sends the user to ShopActivity and skips the
                    // confirmation dialog.
                    if (fragment.selectedItems.get(0).getIsAmtLess() > 0) {
                        Intent intent = new Intent(fragment.activity, ShopActivity.class);
                        fragment.startActivity(intent);
                    } else {

                        // showing the Contest Confirmation dialog
                        LayoutInflater inflater = LayoutInflater.from(fragment.activity);
                        View promptView = inflater.inflate(R.layout.cw_dialog_confirmation, null);

                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(fragment.activity, R.style.CustomDialogTheme);
                        alertDialog.setView(promptView);
                        Button btnJoinContestConfirm = promptView.findViewById(R.id.btnJoinContestConfirm);
                        TextView txtCurrentBalance = promptView.findViewById(R.id.txtCurrentBalance);
                        TextView txtEntryAmount = promptView.findViewById(R.id.txtEntryAmount);
                        TextView txtBounce = promptView.findViewById(R.id.txtBounce);
                        TextView txtPayAmount = promptView.findViewById(R.id.txtPayAmount);

                        txtCurrentBalance.setText(DisplayUtils.formatDecimal(fragment.selectedItems.get(0).getCurrentBalance()));
                        txtEntryAmount.setText(DisplayUtils.formatInteger(fragment.selectedItems.get(0).getEntryAmt()));
                        txtBounce.setText(DisplayUtils.formatDecimal(fragment.selectedItems.get(0).getDBonusAmt()));

                        // The pay amount is the full entry amount; showDifferenceAlert gets it
                        // with the contest and the pay-amount view, and returns the dialog that is
                        // shown below.
                        double payAmount = fragment.selectedItems.get(0).getEntryAmt();

                        final AlertDialog alert = UiHelpers.showDifferenceAlert(fragment.selectedItems.get(0), payAmount, txtPayAmount, alertDialog);

                        // The listener receives the same AlertDialog instance that is shown next,
                        // so it can act on that dialog when join is pressed.
                        btnJoinContestConfirm.setOnClickListener(new JoinContestClickListener13(fragment, alert));
                        alert.show();
                    }
                } else {
                    message = "Sorry, you're out of time for this contest code";
                    textColor = fragment.getResources().getColor(R.color.red);
                    ToastUtils.show(message, textColor);
                }
            } else {
                // API responds with error message
                message = contestInfo.getMessage();
                UiHelpers.setAuctionSeriesTextColor(fragment.activity, R.color.red, message);
            }
        } else {
            message = "No records.";
            textColor = fragment.activity.getResources().getColor(R.color.red);
            ToastUtils.show(message, textColor);
        }
    }

    @Override
    public void onFailure(ApiCall<ContestInfo2> call, Throwable t) {
        if (fragment.progressDialog != null)
            fragment.progressDialog.dismiss();

        // The progress dialog is closed first; the failure message is then left to the fragment's
        // static helper.
        PrivateContestFragment5.showError(fragment, t);
    }

}
