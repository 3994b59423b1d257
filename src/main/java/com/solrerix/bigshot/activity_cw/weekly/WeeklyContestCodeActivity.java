/*
 * Takes a weekly private contest code from the user and submits it; WeeklyContestCodeCallback2
 * receives the result together with the typed code. The code field and the activity are kept in
 * static fields, and JoinWeeklyContestWithCodeActivity empties that field before closing itself.
 * On resume, a positive pendingConfirmation builds a payment confirmation dialog from the first
 * item of teamList and then resets the counter to 0.
 */
package com.solrerix.bigshot.activity_cw.weekly;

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

import unnamed.BaseActivity4;
import unnamed.ContestInfo2;
import unnamed.DisplayUtils;
import unnamed.PrefsManager;
import unnamed.ToastUtils;
import unnamed.UiHelpers;
import unnamed.ViewClickListener;
import unnamed.WeeklyContestCodeCallback2;
import unnamed.WeeklyTeamClickListener;

public class WeeklyContestCodeActivity extends BaseActivity4 implements ViewClickListener {

    public TextView titleText;
    public TextView codeTypeText;
    @SuppressLint("StaticFieldLeak")
    public static EditText contestCodeInput;
    public ProgressDialog progressDialog;
    /**
     * A positive value makes the next onResume show the confirmation dialog, which consumes it by
     * resetting it to 0.
     */
    public static int pendingConfirmation;
    public List<ContestInfo2> teamList;
    @SuppressLint("StaticFieldLeak")
    public static WeeklyContestCodeActivity instance;

    /**
     * Whenever pendingConfirmation is positive, teamList must hold at least one item, because the
     * dialog reads itemList.get(0).
     */
    @Override
    public void onResume() 
    {
        super.onResume();
        if (pendingConfirmation > 0) {
            List<ContestInfo2> itemList = teamList;
            LayoutInflater factory = LayoutInflater.from(WeeklyContestCodeActivity.this);
            View alertView = factory.inflate(R.layout.cw_dialog_confirmation, null);
            AlertDialog.Builder alert = new AlertDialog.Builder(WeeklyContestCodeActivity.this, R.style.CustomDialogTheme);
            alert.setView(alertView);
            Button btnJoinContest = (Button) alertView.findViewById(R.id.btnJoinContestConfirm);
            TextView txtCurrentBalance = (TextView) alertView.findViewById(R.id.txtCurrentBalance);
            TextView txtEntryCash = (TextView) alertView.findViewById(R.id.txtEntryAmount);
            TextView txtBounce = (TextView) alertView.findViewById(R.id.txtBounce);
            TextView txtPayAmount = (TextView) alertView.findViewById(R.id.txtPayAmount);

            // The nested calls run innermost first: bindContestBalance with txtCurrentBalance,
            // then bindEntryAmount with txtEntryCash, then bindContestBonus with txtBounce, each
            // taking the previous result as its item. intValue() keeps only the integer part of
            // the entry amount before it widens to double, so 12.5 would become 12.0.
            double deductAmount = ((ContestInfo2) UiHelpers.bindContestBonus
                    (((ContestInfo2) UiHelpers.bindEntryAmount
                            ((ContestInfo2) UiHelpers.bindContestBalance(itemList.get(0), txtCurrentBalance, itemList, 0), txtEntryCash, itemList, 0)), txtBounce, itemList, 0)).getEntryAmt().intValue();
            AlertDialog alertDialog = UiHelpers.showDifferenceAlert(itemList.get(0), deductAmount, txtPayAmount, alert);

            // The listener receives the pending value before the reset below; resetting first
            // would hand it 0.
            btnJoinContest.setOnClickListener(new WeeklyTeamClickListener(this, pendingConfirmation, alertDialog));
            alertDialog.show();
            // The reset makes the dialog appear once per value set, not on every later resume.
            pendingConfirmation = 0;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_activity_contest_code);

        titleText = (TextView) this.findViewById(R.id.MatchHeader);
        titleText.setText(getString(R.string.contestcode));
        // Static, so it holds the most recently created instance.
        instance = this;
        progressDialog = new ProgressDialog(WeeklyContestCodeActivity.this);
        TextInputLayout codeLabel = (TextInputLayout) findViewById(R.id.input_contest_code);
        contestCodeInput = (EditText) findViewById(R.id.ed_contest_code);
        codeTypeText = (TextView) findViewById(R.id.txtCodeType);

        codeTypeText.setText(getString(R.string.weekly));

    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btnjoinContestCode:
                DisplayUtils.hideKeyboard(WeeklyContestCodeActivity.this,contestCodeInput);
                // An empty field only shows a toast; no request is sent.
                if (UiHelpers.isEditTextEmpty(contestCodeInput)) {
                    ToastUtils.show("Enter contest code", getResources().getColor(R.color.orange_1));
                } else {
                    String contestCode = contestCodeInput.getText().toString();
                    if (progressDialog != null) {
                        progressDialog.setMessage("Loading...");
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.show();
                    }
                    // Built through UiHelpers.createPairEntry rather than ApiClient3.create, with
                    // the stored preference values passed in a different arrangement; the callback
                    // keeps the typed code.
                    UiHelpers.createPairEntry
                            ("someStringUC", "",
                                    PrefsManager.getInstance().getString("someStringH", ""))
                            .confirmWeeklyPrivateContestJoin("0",
                                    PrefsManager.getInstance().getString("user_id", ""), 
                                    0, 0, 0, contestCode, 1)
                            .enqueue(new WeeklyContestCodeCallback2(this, contestCode));
                }
                break;
            case R.id.imgHeaderBack:
                DisplayUtils.hideKeyboard(WeeklyContestCodeActivity.this,contestCodeInput);
                finish();
                break;
        }
    }

    /**
     * Same split as in the join screen: SocketTimeoutException, although an IOException, gets the
     * generic message, while other IOExceptions get the connection message.
     */
    public static void showError(final WeeklyContestCodeActivity activity, final Throwable e) {
        int color;
        String text;
        if ((e instanceof IOException) && !(e instanceof SocketTimeoutException)) {
            text = "Please check your internet connection..";
            color = activity.getResources().getColor(R.color.red);
        } else {
            text = "Oops something went wrong";
            color = activity.getResources().getColor(R.color.red);
        }
        ToastUtils.show(text, color);
    }
}
