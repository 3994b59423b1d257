/*
 * Lets the user enter a private contest code for a regular match and then confirm joining the
 * contest it finds. A join click checks the field, shows the progress dialog and sends the code
 * through confirmPrivateContestJoin to ContestCodeCallback. The static instance, codeInput and
 * pendingJoinIndex fields and the public contests list link the screen to code outside the class.
 * When pendingJoinIndex is above zero at the next onResume, a confirmation dialog is built from
 * contests and the index is reset to 0. showError maps request failures to toasts.
 */
package com.solrerix.bigshot.activity_cw.contest;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.solrerix.bigshot.R;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.List;
import java.util.Objects;

import unnamed.BaseActivity4;
import unnamed.ContestCodeCallback;
import unnamed.ContestInfo2;
import unnamed.DisplayUtils;
import unnamed.JoinConfirmListener2;
import unnamed.PrefsManager;
import unnamed.ToastUtils;
import unnamed.UiHelpers;
import unnamed.ViewClickListener;

public class ContestCodeActivity extends BaseActivity4 implements ViewClickListener {
    /**
     * Zero means there is nothing to confirm. A positive value makes onResume build the
     * confirmation dialog, and the value is handed to JoinConfirmListener2.
     */
    public static int pendingJoinIndex;
    @SuppressLint("StaticFieldLeak")
    public static EditText codeInput;
    @SuppressLint("StaticFieldLeak")
    public static ContestCodeActivity instance;
    public List<ContestInfo2> contests;
    public ProgressDialog progressDialog;
    public TextView headerText;
    public TextView codeTypeText;

    /**
     * Uses the same mapping as the auction code screen: only a non-timeout IOException counts as a
     * connection problem, anything else gets the generic text, and both are shown in red.
     */
    public static void showError(ContestCodeActivity activity, Throwable throwable) {
        Objects.requireNonNull(activity);
        int msg_colour;
        String msg_text;
        if (throwable instanceof IOException && !(throwable instanceof SocketTimeoutException)) {
            msg_colour = activity.getResources().getColor(R.color.red);
            msg_text = "Please check your internet connection..";
        } else {
            msg_colour = activity.getResources().getColor(R.color.red);
            msg_text = "Oops something went wrong";
        }
        ToastUtils.show(msg_text, msg_colour);
    }

    @Override
    public void onResume() {
        super.onResume();
        int joinIndex = pendingJoinIndex;
        // contests must already hold at least one entry whenever the index is positive, because
        // only list.get(0) is read.
        if (joinIndex > 0) {
            List<ContestInfo2> list = this.contests;
            View dialogView = LayoutInflater.from(this).inflate(R.layout.cw_dialog_confirmation, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomDialogTheme);
            builder.setView(dialogView);
            Button button = (Button) dialogView.findViewById(R.id.btnJoinContestConfirm);
            TextView currentBalanceText = (TextView) dialogView.findViewById(R.id.txtCurrentBalance);
            TextView entryAmountText = (TextView) dialogView.findViewById(R.id.txtEntryAmount);
            TextView bonusText = (TextView) dialogView.findViewById(R.id.txtBounce);
            TextView payAmountText = (TextView) dialogView.findViewById(R.id.txtPayAmount);
            // Fill balance, entry and bonus views in turn, then read the amount to pay
            double entryAmt = ((ContestInfo2) UiHelpers.bindContestBonus(
                    (ContestInfo2) UiHelpers.bindEntryAmount(
                            (ContestInfo2) UiHelpers.bindContestBalance(list.get(0), currentBalanceText, list, 0),
                            entryAmountText, list, 0),
                    bonusText, list, 0)).getEntryAmt().intValue();
            // intValue drops any fraction of the entry amount, so 49.5 would be passed as 49.0.
            // showDifferenceAlert gets that amount, the first contest, payAmountText and the
            // builder, and returns the dialog to show.
            AlertDialog difference = UiHelpers.showDifferenceAlert(list.get(0), entryAmt, payAmountText, builder);
            // The listener receives this activity, the pending index and the dialog the button
            // belongs to.
            button.setOnClickListener(new JoinConfirmListener2(this, joinIndex, difference));
            difference.show();
            // Reset after showing, so a later resume does not reopen the dialog unless the index
            // is set again.
            pendingJoinIndex = 0;
        }
    }

    @Override
    public void onViewClick(View view) {
        String str;
        switch (view.getId()) {
            case R.id.btnjoinContestCode:
                DisplayUtils.hideKeyboard(this, codeInput);
                if (UiHelpers.isEditTextEmpty(codeInput)) {
                    ToastUtils.show("Enter contest code", getResources().getColor(R.color.orange_1));
                    return;
                }
                str = "";
                final String textFromInput = codeInput.getText().toString();
                ProgressDialog dialog = this.progressDialog;
                if (dialog != null) {
                    dialog.setMessage("Loading...");
                    this.progressDialog.setCanceledOnTouchOutside(false);
                    this.progressDialog.show();
                }
                // Unlike the auction request, the user id is the second argument and the code the
                // sixth. ContestCodeCallback receives this activity and the entered code.
                UiHelpers.createPairEntry("someStringUC", str, PrefsManager.getInstance().getString("someStringH", str)).
                        confirmPrivateContestJoin("0", PrefsManager.getInstance().getString("user_id", ""), 0, 0, 0, textFromInput, 1).
                        enqueue(new ContestCodeCallback(this, textFromInput));
                return;
            case R.id.imgHeaderBack:
                DisplayUtils.hideKeyboard(this, codeInput);
                finish();
                return;
            default:
                return;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.cw_activity_contest_code);
        this.headerText = (TextView) findViewById(R.id.MatchHeader);
        this.headerText.setText(getString(R.string.contestcode));
        this.progressDialog = new ProgressDialog(this);
        TextInputLayout textInputLayout = (TextInputLayout) findViewById(R.id.input_contest_code);
        codeInput = (EditText) findViewById(R.id.ed_contest_code);
        this.codeTypeText = (TextView) findViewById(R.id.txtCodeType);
        // Set on every create, so it always refers to the latest screen.
        instance = this;
        // The layout is shared with the team-auction code screen; this label marks it as the
        // match-play variant.
        this.codeTypeText.setText(getString(R.string.match_play));
    }
}
