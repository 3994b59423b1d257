/*
 * Lets a user reset a password by entering an OTP sent to their number and typing a new password
 * twice. onCreate reads the user id and number first from saved state and then from the intent
 * extras, so the extras win when both are present. It also builds an SmsHelper whose listener
 * fills the OTP view from an incoming message. onStart asks for RECEIVE_SMS and READ_SMS under
 * request code 12 and registers the helper once both are held, either at once or from
 * onRequestPermissionsResult; onStop unregisters its receiver. Taps reach onViewClick, which
 * starts either a resend-OTP call or a validated reset call; each shows the shared progressDialog
 * and hands its result to a callback built with this activity.
 */
package com.solrerix.bigshot.activity_general.loginregister;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.customview.otpview.OtpTextView;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Objects;

import unnamed.BaseActivity4;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import unnamed.DisplayUtils;
import unnamed.ForgotPassCallback2;
import unnamed.OtpListener;
import unnamed.PrefsManager;
import unnamed.ResendOtpCallback;
import unnamed.SmsHelper;
import unnamed.SmsListener;
import unnamed.ToastUtils;
import unnamed.UiHelpers;
import unnamed.ValidationUtils;
import unnamed.ViewClickListener;

public class ForgotPassOTPActivity extends BaseActivity4
        implements ViewClickListener {

    public ProgressDialog progressDialog;
    public EditText newPasswordInput;
    public EditText confirmPasswordInput;
    public TextView otpSentNumberText;
    /**
     * Both start empty, and Bundle.getString can set them to null when a key is absent.
     */
    public String userId = "";
    public String mobileNo = "";

    public static final int defaultCode = 0x00;

    /**
     * Static and given the activity, so a network callback can report a failure. Any IOException
     * other than a SocketTimeoutException is reported as a connection problem. Timeouts and every
     * other throwable get the generic text, and both cases use red.
     */
    public static void showError(ForgotPassOTPActivity activity, Throwable e) {
        Objects.requireNonNull(activity);
        String errorMsg = "Oops something went wrong";
        int color = activity.getResources().getColor(R.color.red);

        if (e instanceof IOException && !(e instanceof SocketTimeoutException)) {
            errorMsg = "Please check your internet connection..";
            color = activity.getResources().getColor(R.color.red);
        }
        ToastUtils.show(errorMsg, color);
    }

    public SmsHelper smsHelper;
    public OtpTextView otpView;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_activity_forgot_pass_otp);
        TextView headerTitle = findViewById(R.id.MatchHeader);
        headerTitle.setText(getString(R.string.forgot_password));
        otpSentNumberText = findViewById(R.id.txtOTPSentNumber);
        newPasswordInput = findViewById(R.id.edtNewPassword);
        confirmPasswordInput = findViewById(R.id.edtConfirmPwd);

        if (savedInstanceState != null) {
            userId = savedInstanceState.getString("USERID");
            mobileNo = savedInstanceState.getString("user_email");

            if (mobileNo != null) {
                // The regex turns each word character that still has at least four word characters
                // after it into X, so only the last four stay visible. For example "9876543210"
                // becomes "XXXXXX3210", and the next line splits that into "XXX-XXX-3210". The
                // split needs at least ten characters, or subSequence throws.
                String maskedMobileMo = mobileNo.replaceAll("\\w(?=\\w{4})", "X");
                String maskNo = String.format("%s-%s-%s", maskedMobileMo.subSequence(0, 3), maskedMobileMo.subSequence(3, 6), maskedMobileMo.subSequence(6, 10));
                otpSentNumberText.setText(maskNo);
            }
        }

        // This runs after the saved-state branch, so intent values replace restored ones and the
        // plain number overwrites the masked text.
        Bundle extras = getIntent().getExtras();
        if (extras != null){
            userId = extras.getString("user_id");
            mobileNo = extras.getString("user_email");
            if (mobileNo != null){
                otpSentNumberText.setText(mobileNo);
            }
        }

        otpView = findViewById(R.id.otp_view);

        // firstInput can be null, so focus is requested only when the view exposes it.
        EditText otpEditText = otpView.firstInput;
        if (otpEditText != null)
            otpEditText.requestFocus();

        // The interaction callback is empty, so typing an OTP starts nothing; the code is only
        // checked when submit is pressed.
        otpView.setOtpListener(new OtpListener() {
            @Override
            public void onInteractionListener() {

            }
        });

        progressDialog = new ProgressDialog(this);

        smsHelper = new SmsHelper(this, new SmsListener<String>() {

            // A null code clears the OTP view and marks it as an error. Otherwise the received
            // code is filled in, and the user must still press submit.
            @Override public void onMessageReceived(String code) {

                if (code == null) {
                    otpView.setOTP("");
                    otpView.showError();
                }
                else {
                    otpView.setOTP(code);
                }
            }
        });

    }

    /**
     * Code 12 and the grant order match the request made in onStart: index 0 is RECEIVE_SMS and
     * index 1 is READ_SMS. A denial or an empty result array leaves the helper unregistered.
     */
    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                                     int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Objects.requireNonNull(smsHelper);
        // both SMS permissions were granted
        if (requestCode == 12 && grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            smsHelper.register();
        }
    }

    @Override public void onStart() {
        super.onStart();
        Activity activity = smsHelper.activity;
        boolean permitted = true;
        // Below API 23 these permissions are held from install, so only newer devices reach the
        // request. Until the user answers, permitted stays false and registration is left to
        // onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECEIVE_SMS) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED)) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS}, 12);
            permitted = false;
        }
        if (permitted) {
            smsHelper.register();
        }
    }

    @Override public void onStop() {
        super.onStop();
        Objects.requireNonNull(smsHelper);
        try {
            // Pairs with the registration in onStart or onRequestPermissionsResult. The catch
            // covers a stop when permissions were never granted and so the receiver was never
            // registered.
            smsHelper.activity.unregisterReceiver(smsHelper.receiver);
        } catch (IllegalArgumentException e) {
            // receiver was not registered
        }
    }

    @Override
    public void onViewClick(View v){
        switch (v.getId()){
            case R.id.btnSubmitPassword:
            submitPasswordRequest();
            break;
            case R.id.imgHeaderBack:
            finish();
            break;
            case R.id.txtResendOTP:
            resendOtpRequest();
            break;
        }
    }

    private void resendOtpRequest() {
        // isFinishing keeps a dialog from being shown on an activity that is closing.
        // ResendOtpCallback receives this activity.
        if (!this.isFinishing() && progressDialog != null) {
            progressDialog.setTitle("Generating..");
            progressDialog.setMessage("Please wait while we are generate otp.");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }

        // Same client construction as the reset call: the key name, an empty string and the stored
        // someStringH value; the OTP is requested for mobileNo.
        UiHelpers.createPairEntry("someStringUC", "", PrefsManager.getInstance().getString("someStringH", ""))
                .generateOtp(mobileNo)
                .enqueue(new ResendOtpCallback(this));
    }

    /**
     * Checks run in order and stop at the first failure. OTP problems return early and show only
     * the OTP view's error state; for example, "12" has length 2, below 3, so no toast appears.
     * Password problems fall through to a single orange toast.
     */
    private void submitPasswordRequest() {
        boolean requestPassed = false;
        String errorMessage = null;

        DisplayUtils.hideKeyboard(ForgotPassOTPActivity.this, otpView);

        if (ValidationUtils.isEmpty(otpView.getOTP())) {
            ToastUtils.show("Enter OTP", getResources().getColor(R.color.orange_1));
            otpView.showError();
            return;
        }
        else if (otpView.getOTP().length() < 3){
            otpView.showError();
            return;
        }
        else if (UiHelpers.isEditTextEmpty(newPasswordInput)) {
            errorMessage = "Enter Old Password";
        }
        else if (newPasswordInput.getText().toString().length() < 6) {
            errorMessage = "Password must be more than 6 characters";
        }
        else if (UiHelpers.isEditTextEmpty(confirmPasswordInput)) {
            errorMessage = "Please enter confirm password";
        }
        else if (!confirmPasswordInput.getText().toString().equals(newPasswordInput.getText().toString())) {
            errorMessage = "Password doesn't match";
        }
        else {
            requestPassed = true;
        }

        if (requestPassed){
            String passwordStr = newPasswordInput.getText().toString();

            if (!this.isFinishing() && progressDialog != null) {
                progressDialog.setTitle("Verifying..");
                progressDialog.setMessage("Please wait while we verify your data!");
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            }

            // Sends userId, the entered OTP, the new password and the fixed value 1;
            // ForgotPassCallback2 gets this activity.
            UiHelpers.createPairEntry("someStringUC", "", PrefsManager.getInstance().getString("someStringH", ""))
                    .forgotPassword(userId, otpView.getOTP(), passwordStr, 0x01)
                    .enqueue(new ForgotPassCallback2(this));
        }
        else {
            int color = getResources().getColor(R.color.orange_1);
            ToastUtils.show(errorMessage, color);
        }

    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Save UI state changes to the savedInstanceState.
        // This bundle will be passed to onCreate if the process is
        // killed and restarted.
        savedInstanceState.putString("USERID", userId);
        savedInstanceState.putString("PHONE", mobileNo);
    }
}
