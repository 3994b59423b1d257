/*
 * Handles the fee-check reply for a private contest about to be created. After the progress dialog
 * closes, a null body or a non-OK status stops with a red message. Otherwise the returned contests
 * replace the fragment's contestList, and only the first row is checked. That row leads to one of
 * three outcomes: a deadline toast, the shop, or a confirmation dialog whose button gets the
 * fragment and the alert.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.ShopActivity;

/**
 * Reply to CreatePrivateContestFragment's fee check (FE/ConfirmJoinAucPrivateContest): keeps the
 * returned row in the fragment's contestList, opens the shop when the balance is short, and otherwise
 * shows the fee confirmation whose button (SubmitClickListener) creates the contest.
 */
public class CreateContestCallback2 implements ApiCallback<ContestInfo2> {
    public final CreatePrivateContestFragment fragment;

    public CreateContestCallback2(CreatePrivateContestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiCall<ContestInfo2> call, ApiResponse9<ContestInfo2> response) {
        if (fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        ContestInfo2 body = response.body;
        if (body == null) {
            ToastUtils.show("No records.", fragment.activity.getResources().getColor(R.color.red));
            return;
        }
        if (!"OK".equals(body.getStatus())) {
            UiHelpers.setAuctionSeriesTextColor(fragment.activity, R.color.red, body.getMessage());
            return;
        }
        // Clearing before addAll leaves contestList holding only this reply's rows; get(0) below
        // expects at least one.
        fragment.contestList.clear();
        fragment.contestList.addAll(body.getContests());
        ContestInfo2 row = fragment.contestList.get(0);
        // The deadline is checked before the balance, so an expired contest (a deadline of zero or
        // below) only toasts, even when the balance is also short.
        if (row.getTimeDeadline() <= 0) {
            ToastUtils.show("Sorry, you're out of time for this contest code", fragment.getResources().getColor(R.color.red));
        } else if (row.getIsAmtLess() > 0) {
            fragment.startActivity(new Intent(fragment.activity, ShopActivity.class));
        } else {
            View promptView = LayoutInflater.from(fragment.activity).inflate(R.layout.cw_dialog_confirmation, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.activity, R.style.CustomDialogTheme);
            builder.setView(promptView);
            Button confirm = promptView.findViewById(R.id.btnJoinContestConfirm);
            ((TextView) promptView.findViewById(R.id.txtCurrentBalance)).setText(DisplayUtils.formatDecimal(row.getCurrentBalance()));
            ((TextView) promptView.findViewById(R.id.txtEntryAmount)).setText(DisplayUtils.formatInteger(row.getEntryAmt()));
            ((TextView) promptView.findViewById(R.id.txtBounce)).setText(DisplayUtils.formatDecimal(row.getDBonusAmt()));
            // showDifferenceAlert builds the dialog from builder, the entry amount and the
            // pay-amount view; it is shown only after the confirm listener is attached.
            AlertDialog alert = UiHelpers.showDifferenceAlert(row, row.getEntryAmt(),
                    promptView.findViewById(R.id.txtPayAmount), builder);
            confirm.setOnClickListener(new SubmitClickListener(fragment, alert));
            alert.show();
        }
    }

    @Override
    public void onFailure(ApiCall<ContestInfo2> call, Throwable t) {
        if (fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        // Failures share the fragment's showError wording once its progress dialog is dismissed.
        CreatePrivateContestFragment.showError(fragment, t);
    }
}
