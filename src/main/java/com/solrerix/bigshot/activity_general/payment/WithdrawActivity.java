/*
 * Lets the user withdraw winnings to a linked account. Each resume shows a loading dialog and
 * requests account balances, which UserAccountsCallback handles. The withdraw button sends the
 * entered amount together with the account text currently on screen. A reply whose status is "OK"
 * clears the input and reloads the balances through the same callback. Network failures become
 * either a connectivity toast or a generic toast through showError. Every service call uses header
 * values and the user id read from PrefsManager, with empty-string defaults.
 */
package com.solrerix.bigshot.activity_general.payment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.solrerix.bigshot.R;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.List;

import unnamed.ApiCall;
import unnamed.ApiCallback;
import unnamed.ApiClient3;
import unnamed.ApiResponse9;
import unnamed.BaseActivity4;
import unnamed.ContestUserAccount;
import unnamed.JsonResponse;
import unnamed.PrefsManager;
import unnamed.ToastUtils;
import unnamed.UserAccountsCallback;
import unnamed.ViewClickListener;

public class WithdrawActivity extends BaseActivity4 implements ViewClickListener {
    public ProgressDialog progressDialog;
    public TextView headerText, winningAmountText, bankNameText, accountText;
    public EditText amountInput;
    public Button withdrawButton;
    public static List<ContestUserAccount> withdrawList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_activity_withdraw);
        winningAmountText = findViewById(R.id.txtWinningAmount);
        headerText = findViewById(R.id.MatchHeader);
        bankNameText = findViewById(R.id.txtBankName);
        accountText = findViewById(R.id.txtAccount);
        amountInput = findViewById(R.id.edAmt);
        withdrawButton = findViewById(R.id.btnWithdraw);

        // The dialog is created here, but its message and outside-touch setting are applied in
        // onResume, which runs before any click can show it again.
        progressDialog = new ProgressDialog(this);
        headerText.setText(getString(R.string.withdraw_process));

    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so returning to this screen refetches the balances.
        if (progressDialog != null) {
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
        ApiClient3.
                getService(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                .getUserAmountBalance(PrefsManager.getInstance().getString("user_id", ""), 1).enqueue(new UserAccountsCallback(this));

    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.imgHeaderBack:
                finish();
                break;
            case R.id.btnWithdraw:
                // The amount goes to the linked account shown on the screen; the balances reload after.
                if (amountInput.getText().toString().trim().isEmpty()) {
                    ToastUtils.show("Enter amount", getResources().getColor(R.color.orange_1));
                    break;
                }
                progressDialog.show();
                // The amount is sent as trimmed text, and the account value is read from
                // accountText at the moment of the click.
                ApiClient3.getService(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                        .requestWithdrawAmount(PrefsManager.getInstance().getString("user_id", ""), amountInput.getText().toString().trim(), accountText.getText().toString(), 1)
                        .enqueue(new ApiCallback<JsonResponse>() {
                            @Override
                            public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
                                progressDialog.dismiss();
                                // ok needs a non-null body whose "status" is exactly "OK",
                                // compared case-sensitively. When a body exists, its "message" is
                                // shown either way, in green on success and red otherwise. A null
                                // body shows the generic message in red.
                                boolean ok = response.body != null && "OK".equals(response.body.get("status").getAsString());
                                ToastUtils.show(response.body != null ? response.body.get("message").getAsString() : "Oops something went wrong",
                                        getResources().getColor(ok ? R.color.green_6 : R.color.red));
                                if (ok) {
                                    amountInput.setText("");
                                    // Reloads the balances through the same callback used on
                                    // resume, so the displayed amounts reflect the withdrawal.
                                    ApiClient3.getService(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                                            .getUserAmountBalance(PrefsManager.getInstance().getString("user_id", ""), 1).enqueue(new UserAccountsCallback(WithdrawActivity.this));
                                }
                            }

                            @Override
                            public void onFailure(ApiCall<JsonResponse> call, Throwable t) {
                                progressDialog.dismiss();
                                // Failures dismiss the dialog and are classified by the shared
                                // showError helper.
                                showError(WithdrawActivity.this, t);
                            }
                        });
                break;
        }
    }

    public static void showError(WithdrawActivity ctx, Throwable e) {
        // Any IOException other than a socket timeout gets the connection message. For example, an
        // UnknownHostException leads there, while a SocketTimeoutException or any non-IO error
        // falls to the generic message.
        if ((e instanceof IOException) && !(e instanceof SocketTimeoutException)) {
            ToastUtils.show("Please check your internet connection..", ctx.getResources().getColor(R.color.red));
        } else {
            ToastUtils.show("Oops something went wrong", ctx.getResources().getColor(R.color.red));
        }
    }
}
