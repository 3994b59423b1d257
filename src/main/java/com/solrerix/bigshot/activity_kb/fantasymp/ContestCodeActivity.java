/*
 * Lets the user find a contest by typing its code. The join button queues a contest request
 * carrying that code, and KabaddiContestCodeCallback handles the reply. The static instance and
 * static pendingJoinAmount, along with joinEntries, let other code set up a join. On the next
 * onResume, a positive amount opens a confirmation dialog built from the first entry, and its
 * confirm button goes to ContestCodeJoinClickListener. showError turns a failed request into a red
 * toast.
 */
package com.solrerix.bigshot.activity_kb.fantasymp;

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

import unnamed.ApiClient4;
import unnamed.DisplayUtils;
import unnamed.AppUtils;
import unnamed.BaseActivity4;
import unnamed.KabaddiContestCodeCallback;
import unnamed.ContestCodeJoinClickListener;
import unnamed.MatchContestResponse;
import unnamed.PrefsManager;
import unnamed.ToastUtils;
import unnamed.UiHelpers;
import unnamed.ViewClickListener;

public class ContestCodeActivity extends BaseActivity4 implements ViewClickListener {

  @SuppressLint("StaticFieldLeak")
  public static EditText contestCodeInput;
  public TextView headerTitle;
  @SuppressLint("StaticFieldLeak")
  public static ContestCodeActivity instance;
  public ProgressDialog progressDialog;

  public List<MatchContestResponse> joinEntries;
  /**
   * Zero means no join is waiting; onResume sets it back to 0 after showing the dialog.
   */
  public static int pendingJoinAmount = 0;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.bs_activity_contest_code);

    headerTitle = findViewById(R.id.MatchHeader);
    headerTitle.setText(getString(R.string.contestcode));

    progressDialog = new ProgressDialog(this);

    TextInputLayout input_contest_Code = findViewById(R.id.input_contest_code);
    contestCodeInput = findViewById(R.id.ed_contest_code);

    instance = this;
  }

  @Override
  public void onResume() {
    super.onResume();
    // A pending join shows the confirmation dialog once, then is cleared
    if (pendingJoinAmount > 0) {
      // joinEntries must hold at least one entry when a join is pending; only index 0 is read.
      List<MatchContestResponse> list = joinEntries;
      LayoutInflater inflater = LayoutInflater.from(ContestCodeActivity.this);
      View diView = inflater.inflate(R.layout.bs_dialog_confirmation, null);
      AlertDialog.Builder alertDialog_one = new AlertDialog.Builder(ContestCodeActivity.this, R.style.CustomDialogTheme);
      alertDialog_one.setView(diView);
      Button btnSpotContestConfirm = diView.findViewById(R.id.btnJoinContestConfirm);
      TextView txtCurrentBalance = diView.findViewById(R.id.txtCurrentBalance);

      final TextView txtAmount_c = diView.findViewById(R.id.txtEntryAmount);
      // The UiHelpers call takes the first entry and the balance view and returns an object cast
      // back to MatchContestResponse; that object's entry amount is shown as an integer.
      txtAmount_c.setText(DisplayUtils.formatInteger(
        ((MatchContestResponse) UiHelpers.bindMatchContestBalance(list.get(0), txtCurrentBalance, list, 0)).getEntryAmount().intValue()
      ));

      final TextView txtPayAmount = diView.findViewById(R.id.txtPayAmount);
      final TextView txtBounce_c = diView.findViewById(R.id.txtBounce);
      // The amount to pay is the entry amount minus the first entry's bonus; for example, entry 50
      // with bonus 10 shows 40.
      txtPayAmount.setText(DisplayUtils.formatWholeOrDecimal(
        ((MatchContestResponse) UiHelpers.bindMatchContestBonus(list.get(0), txtBounce_c, list, 0)).getEntryAmount().intValue()
          - list.get(0).getBonusAmount()
      ));
      final AlertDialog alert_one = alertDialog_one.create();
      // The listener receives the pending amount and the dialog, so the confirm step has both.
      btnSpotContestConfirm.setOnClickListener(new ContestCodeJoinClickListener(this, pendingJoinAmount, alert_one));
      alert_one.show();

      // Cleared after the dialog is shown, so a later resume does not open it again.
      pendingJoinAmount = 0;
    }
  }

  @Override
  public void onViewClick(View v) {
    switch (v.getId()) {
      case R.id.btnjoinContestCode:
        DisplayUtils.hideKeyboard(this, contestCodeInput);

        // An empty field only shows a toast; no request is sent.
        if (UiHelpers.isEditTextEmpty(contestCodeInput)) {
          ToastUtils.show("Enter contest code", getResources().getColor(R.color.orange_1));
        } else {
          String contestcode = contestCodeInput.getText().toString();
          if (progressDialog != null) {
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
          }
          // Besides the typed code, the call sends "0", the stored user_id, three zeros and 1. The
          // callback gets this activity and the code.
          ApiClient4.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUB", ""))
            .getContests("0", PrefsManager.getInstance().getString("user_id", ""), 0, 0, 0, contestcode, 1).enqueue(new KabaddiContestCodeCallback(this, contestcode));
        }

        break;
      case R.id.imgHeaderBack:
        DisplayUtils.hideKeyboard(this, contestCodeInput);
        finish();
        break;
    }
  }

  public static void showError(ContestCodeActivity activity, Throwable t) {
    Objects.requireNonNull(activity);
    // An IOException that is not a timeout is reported as a connection problem; timeouts and every
    // other error get the generic message.
    if (t instanceof IOException && !(t instanceof SocketTimeoutException)) {
      ToastUtils.show(
        "Please check your internet connection..", activity.getResources().getColor(R.color.red));
    } else {
      ToastUtils.show("Oops something went wrong", activity.getResources().getColor(R.color.red));
    }
  }

}
