/*
 * Signs a user in with an email and password, and routes to the splash/home, register or
 * forgot-password flows. onCreate binds the two inputs, the header and one progress dialog that is
 * reused. onViewClick sends each tap to its action. loginRequest validates the trimmed input,
 * shows the dialog and enqueues validateUser with a LoginResponseCallback built with this
 * activity. The forgot-password action builds an AlertDialog whose cancel and submit buttons get
 * listeners holding this activity and the dialog; the submit listener also gets the dialog's email
 * field.
 */
package com.solrerix.bigshot.activity_general.loginregister;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.SplashHomeActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Objects;

import unnamed.BaseActivity4;
import unnamed.DismissOnClickListener;
import unnamed.DisplayUtils;
import unnamed.EmailOtpClickListener;
import unnamed.LoginResponseCallback;
import unnamed.PrefsManager;
import unnamed.ToastUtils;
import unnamed.UiHelpers;
import unnamed.ValidationUtils;
import unnamed.ViewClickListener;

public class LoginActivity extends BaseActivity4
        implements ViewClickListener {

    public EditText emailInput;
    public EditText passwordInput;
    public ProgressDialog progressDialog;
    public TextView headerTitle;

    public static final int defaultCode = 0x00;

    /**
     * Picks the toast from the failure type: an IOException that is not a timeout is reported as a
     * connection problem, and anything else gets the generic text, always in red.
     */
    public static void showError(LoginActivity activity, Throwable e) {
        Objects.requireNonNull(activity);
        String errorMsg = "Oops something went wrong";
        int color = activity.getResources().getColor(R.color.red);

        if (e instanceof IOException && !(e instanceof SocketTimeoutException)) {
            errorMsg = "Please check your internet connection..";
            color = activity.getResources().getColor(R.color.red);
        }
        ToastUtils.show(errorMsg, color);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_activity_login);

        emailInput = findViewById(R.id.ed_text_login);
        passwordInput = findViewById(R.id.ed_text_password);
        headerTitle = findViewById(R.id.MatchHeader);
        progressDialog = new ProgressDialog(this);
        headerTitle.setText(getString(R.string.sign_in));
    }

    /**
     * Back always opens SplashHomeActivity and finishes this screen, rather than returning to
     * whatever lay beneath it.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(LoginActivity.this, SplashHomeActivity.class));
        finish();
    }

    @Override
    public void onViewClick(View v){
        switch (v.getId()){
            case R.id.btnlogin:
                loginRequest();
                break;
            case R.id.imgHeaderBack:
                finish();
                startActivity(new Intent(LoginActivity.this, SplashHomeActivity.class));
                break;
            case R.id.txtForgotPass:
                forgotPasswordRequest();
                break;
            case R.id.txtNewRegister:
                // Login finishes before Register opens, and Register's own back and sign-in
                // actions go to SplashHomeActivity rather than here.
                finish();
                startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
                break;
        }
    }

    private void forgotPasswordRequest() {

        // Inflating against the content root with attachToRoot false gives the dialog view proper
        // layout params without adding it to the screen.
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(this).inflate(R.layout
                .forgot_password_dialog, viewGroup, false);


        Button cancelDialog = dialogView.findViewById(R.id.buttonCancel);
        Button submitForgotPassword = dialogView.findViewById(R.id.buttonSubmit);
        EditText emailInputField  = dialogView.findViewById(R.id.edt_forgotpass);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        AlertDialog alertDialog = builder.create();

        cancelDialog.setOnClickListener(new DismissOnClickListener(LoginActivity.this, alertDialog));

        // The submit listener gets the email field and the dialog, so it can read the address and
        // close the dialog itself.
        submitForgotPassword.setOnClickListener(new EmailOtpClickListener(LoginActivity.this, emailInputField, alertDialog));

        alertDialog.show();

    }

    /**
     * Uses the first failed check as the toast message. For example, a valid email with the
     * password "abc12" fails at the length check, since 5 is below 6.
     */
    private void loginRequest() {
        String errorMessage = null;
        boolean requestPassed = false;

        DisplayUtils.hideKeyboard(LoginActivity.this, findViewById(R.id.llActivityLogin));

        // Despite its name, this holds the trimmed email-field text, and the same trimmed value is
        // both checked and sent.
        String phone = UiHelpers.getTrimmedText(emailInput);
        String password = UiHelpers.getTrimmedText(passwordInput);

        if (!ValidationUtils.isValidEmail(phone)){
            errorMessage = "Please enter valid email address";
        }
        else if(ValidationUtils.isEmpty(password)){
            errorMessage = "Enter password";
        }
        else if(password.length() < 6){
            errorMessage = "Password must be more than 6 characters";
        }
        else {
            requestPassed = true;
        }


        if (requestPassed){

            if (!this.isFinishing() && progressDialog != null) {
                progressDialog.setTitle("Logging In..");
                progressDialog.setMessage("Please wait while we check your credentials.");
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            }

            // validateUser receives the email, the password, an empty string and the fixed value
            // 1. The register screen makes the same call.
            UiHelpers.createPairEntry("someStringUC", "", PrefsManager.getInstance().getString("someStringH", ""))
                    .validateUser(phone, password, "", 1)
                    .enqueue(new LoginResponseCallback(this));
        }
        else {
            int color = getResources().getColor(R.color.orange_1);
            ToastUtils.show(errorMessage, color);
        }

    }


}
