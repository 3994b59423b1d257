/*
 * Joins a private contest from a code the user types. The join button hides the keyboard, rejects
 * an empty field, then shows a progress dialog and queues a join request with that code. The reply
 * goes to ContestCodeCallback3, which gets both the activity and the code. Code elsewhere can
 * reach this screen through the static instance, the static input field and the static
 * pendingContestId. When the activity resumes with a positive id, it builds a payment confirmation
 * dialog from the first entry of contestList and wires its button to CodeTeamJoinListener.
 */
package com.solrerix.bigshot.activity_bs.fantasymp;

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

import unnamed.ApiClient;
import unnamed.BaseActivity4;
import unnamed.ContestCodeCallback3;
import unnamed.ContestResponse5;
import unnamed.DisplayUtils;
import unnamed.CodeTeamJoinListener;
import unnamed.PrefsManager;
import unnamed.ToastUtils;
import unnamed.UiHelpers;
import unnamed.ViewClickListener;

public class ContestCodeActivity extends BaseActivity4 implements ViewClickListener {
    public ProgressDialog progressDialog;

    /**
     * onResume reads index 0 of this list, so it must hold at least one entry whenever
     * pendingContestId is made positive.
     */
    public List<ContestResponse5> contestList;
    public TextView headerTitle;
    /**
     * Static, so other code can read the typed code without a reference to the activity. It is
     * replaced by each onCreate.
     */
    @SuppressLint("StaticFieldLeak")
    public static EditText contestCodeInput;

    /**
     * 0 means no confirmation is pending. Any positive value makes the next onResume show the
     * dialog once and reset it.
     */
    public static int pendingContestId = 0;
    /**
     * Set in onCreate to the newest instance, so static callers always reach the most recently
     * created screen.
     */
    @SuppressLint("StaticFieldLeak")
    public static ContestCodeActivity instance;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bs_activity_contest_code);

        headerTitle = (TextView) findViewById(R.id.MatchHeader);
        headerTitle.setText(getString(R.string.contestcode));
        progressDialog = new ProgressDialog(ContestCodeActivity.this);

        final TextInputLayout contestCodeLayout = (TextInputLayout) findViewById(R.id.input_contest_code);
        contestCodeInput = (EditText) findViewById(R.id.ed_contest_code);
        instance = this;
    }

    @Override
    public void onViewClick(View v) {
        int viewId = v.getId();
        switch (viewId) {
            case R.id.btnjoinContestCode:
                DisplayUtils.hideKeyboard(ContestCodeActivity.this, contestCodeInput);
                // An empty field only shows an orange toast. No dialog is shown and no request is
                // sent.
                if (UiHelpers.isEditTextEmpty(contestCodeInput)) {
                    ToastUtils.show("Enter contest code", getResources().getColor(R.color.orange_1));
                } else {
                    String contestCode = contestCodeInput.getText().toString();
                    if (progressDialog != null) {
                        progressDialog.setMessage("Loading...");
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.show();
                    }

                    // The typed code is the only user-supplied value. The user id comes from
                    // preferences and the other arguments are fixed constants.
                    ApiClient.getApiService(PrefsManager.getInstance().getString("someStringH", ""),
                            PrefsManager.getInstance().getString("someStringUB", ""))
                            .confirmJoinPrivateContest("0", PrefsManager.getInstance().getString("user_id", ""), 0, 0,
                                    0, contestCode, 1)
                            .enqueue(new ContestCodeCallback3(ContestCodeActivity.this, contestCode));
                }
                break;

            case R.id.imgHeaderBack:
                DisplayUtils.hideKeyboard(ContestCodeActivity.this, contestCodeInput);
                finish();
                break;
        }
    }

    /**
     * Maps a failed request to a red toast. Any IOException other than a timeout, for example
     * UnknownHostException, gets the connection message. SocketTimeoutException and every non-IO
     * error get the generic one. requireNonNull throws before any toast if activity is null.
     */
    public static void showError(ContestCodeActivity activity, Throwable error) {
        Objects.requireNonNull(activity);
        if (error instanceof IOException && !(error instanceof SocketTimeoutException)) {
            ToastUtils.show("Please check your internet connection..",
                    activity.getResources().getColor(R.color.red));
        } else {
            ToastUtils.show("Oops something went wrong",
                    activity.getResources().getColor(R.color.red));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs when returning from another screen, which lets code there set
        // pendingContestId and have the dialog appear here.
        if (pendingContestId > 0) {
            List<ContestResponse5> contestList = this.contestList;
            LayoutInflater inflater = LayoutInflater.from(this);
            View dialogView = inflater.inflate(R.layout.bs_dialog_confirmation, null);
            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this, R.style.CustomDialogTheme);
            alertBuilder.setView(dialogView);
            Button joinContestConfirm = (Button) dialogView.findViewById(R.id.btnJoinContestConfirm);
            TextView currentBalance = (TextView) dialogView.findViewById(R.id.txtCurrentBalance);
            final TextView entryAmount = (TextView) dialogView.findViewById(R.id.txtEntryAmount);
            final TextView bounceAmount = (TextView) dialogView.findViewById(R.id.txtBounce);
            final TextView payAmount = (TextView) dialogView.findViewById(R.id.txtPayAmount);

            // The object returned by bindBalanceText for the first contest is cast back to
            // ContestResponse5, and its entry amount is shown as an integer.
            entryAmount.setText(DisplayUtils.formatInteger(
                    ((ContestResponse5) UiHelpers.bindBalanceText(contestList.get(0), currentBalance, contestList, 0))
                            .getEntryAmt()));
            // The amount to pay is the entry amount less the first contest's DBonusAmt. For
            // example, an entry of 50 with a bonus of 5 shows 45, formatted with formatDecimal.
            payAmount.setText(DisplayUtils.formatDecimal(
                    ((ContestResponse5) UiHelpers.bindBonusText(contestList.get(0), bounceAmount, contestList, 0))
                            .getEntryAmt() - contestList.get(0).getDBonusAmt()));

            final AlertDialog alertDialog = alertBuilder.create();
            // The listener receives the pending id now, so the reset two lines below does not
            // affect the id it joins with.
            joinContestConfirm.setOnClickListener(new CodeTeamJoinListener(ContestCodeActivity.this,
                    pendingContestId, alertDialog));
            alertDialog.show();
            // Cleared after showing, so a later resume, such as after a screen rotation, does not
            // open the dialog again.
            pendingContestId = 0;
        }
    }
}
