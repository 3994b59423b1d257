/*
 * Signs up a user from an email, a password and a ticked terms box. onCreate binds the inputs, the
 * checkbox and a progress dialog. onViewClick either starts registration, opens the terms page in
 * InfoWebViewDetails, or returns to SplashHomeActivity. registerUser validates the trimmed fields
 * in a fixed order and then enqueues validateUser. The validated email and password are passed to
 * RegisterResponseCallback along with this activity.
 */
package com.solrerix.bigshot.activity_general.loginregister;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.InfoWebViewDetails;
import com.solrerix.bigshot.activity_general.SplashHomeActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Objects;

import unnamed.BaseActivity4;
import unnamed.DisplayUtils;
import unnamed.PrefsManager;
import unnamed.RegisterResponseCallback;
import unnamed.ToastUtils;
import unnamed.UiHelpers;
import unnamed.ValidationUtils;
import unnamed.ViewClickListener;

public class RegisterActivity extends BaseActivity4
        implements ViewClickListener {

    public EditText emailInput;
    public EditText passwordInput;
    public TextView headerTitle;
    public ProgressDialog progressDialog;
    public CheckBox termsCheckBox;

    /**
     * An IOException other than a timeout gives the connection message; every other failure gives
     * the generic one, both in red.
     */
    public static void showError(RegisterActivity activity, Throwable e) {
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
        setContentView(R.layout.cw_activity_register);
        TextInputLayout inputLayoutEmail = findViewById(R.id.input_email_reg);
        TextInputLayout inputLayoutPhone = findViewById(R.id.input_phone_reg);
        TextInputLayout inputLayoutPassword = findViewById(R.id.input_pass_reg);
        emailInput = findViewById(R.id.ed_email_reg);
        passwordInput = findViewById(R.id.ed_pass_reg);
        termsCheckBox = findViewById(R.id.termsCheck);
        headerTitle = findViewById(R.id.MatchHeader);
        headerTitle.setText(getString(R.string.sign_up));
        progressDialog = new ProgressDialog(this);
    }

    /**
     * Back leads to SplashHomeActivity instead of the login screen, then closes this one.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(RegisterActivity.this, SplashHomeActivity.class));
        finish();
    }

    @Override
    public void onViewClick(View v){
        switch (v.getId()){
            case R.id.btnRegister:
                registerUser();
                break;
            case R.id.txtSignupPrivacy:
                // The terms page is opened through the web-view activity, with the address and
                // title passed as extras.
                startActivity(new Intent(RegisterActivity.this, InfoWebViewDetails.class).putExtra("webview_url", "http://lite.fantasy.example/termsconditions-web/").putExtra("webview_title", "T&Cs"));
                break;
            // The sign-in link and the header arrow share this case, so both finish registration
            // and open SplashHomeActivity.
            case R.id.llRegSignIn:
            case R.id.imgHeaderBack:
                finish();
                startActivity(new Intent(RegisterActivity.this, SplashHomeActivity.class));
                break;
        }
    }

    private void registerUser() {

        String errorMessage = null;
        boolean requestPassed = false;

        DisplayUtils.hideKeyboard(RegisterActivity.this, findViewById(R.id.llSignUpActivity));

        // Checks run on the same trimmed text that is sent below.
        if(ValidationUtils.isEmpty(UiHelpers.getTrimmedText(emailInput))){
            errorMessage = "Enter email address";
        }
        else if (!ValidationUtils.isValidEmail(UiHelpers.getTrimmedText(emailInput))){
            errorMessage = "Please enter valid email address";
        }
        else if(ValidationUtils.isEmpty(UiHelpers.getTrimmedText(passwordInput))){
            errorMessage = "Enter password";
        }
        else if(UiHelpers.getTrimmedText(passwordInput).length() < 6){
            errorMessage = "Password must be more than 6 characters";
        }
        else if (!termsCheckBox.isChecked()) {
            errorMessage = "Please Accept Terms and Condition.";
        }
        else {
            requestPassed = true;
        }

        if (requestPassed){
            // The fields are read again after validation, giving the same trimmed strings that
            // were checked.
            String email = UiHelpers.getTrimmedText(emailInput);
            String password = UiHelpers.getTrimmedText(passwordInput);

            if (!this.isFinishing() && progressDialog != null) {
                progressDialog.setTitle("Logging In..");
                progressDialog.setMessage("Please wait while we check your credentials.");
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            }

            // The fixed arguments "" and 1 match the login call. The callback also receives the
            // credentials for its own use.
            UiHelpers.createPairEntry("someStringUC", "", PrefsManager.getInstance().getString("someStringH", ""))
                    .validateUser(email, password, "", 1)
                    .enqueue(new RegisterResponseCallback(this,email, password));
        }
        else {
            int color = getResources().getColor(R.color.orange_1);
            ToastUtils.show(errorMessage, color);
        }
    }

}
