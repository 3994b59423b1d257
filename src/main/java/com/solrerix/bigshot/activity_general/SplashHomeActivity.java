/*
 * Signs a user in by email and password, through Facebook, or through Google Sign-In, then routes
 * them by the server's reply. onCreate builds the Google sign-in options and client and registers
 * a Facebook login callback in callbackManager. onViewClick starts each flow, and onActivityResult
 * receives the results of both providers: Facebook's go to its registered callback, and request
 * code 7 is turned into a Google account. Google sign-in ends in loginWithProvider, which checks
 * the email with the server and then stores the profile and opens SplashSportsActivity, registers
 * a new account, or opens RegisterProfileActivity. progressDialog is shared by these flows, shown
 * before a network call and dismissed in the reply handlers.
 */
package com.solrerix.bigshot.activity_general;

import android.accounts.Account;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.facebook.internal.CallbackManagerImpl;
import com.facebook.internal.Validate;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginCallbackAdapter;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.loginregister.RegisterActivity;
import com.solrerix.bigshot.activity_general.loginregister.RegisterProfileActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;

import unnamed.AccessTokenManager;
import unnamed.ApiCall;
import unnamed.ApiCallback;
import unnamed.ApiClient3;
import unnamed.ApiResponse9;
import unnamed.DisplayUtils;
import unnamed.BaseActivity4;
import unnamed.BaseResponse;
import unnamed.CallbackManager;
import unnamed.EmailOtpClickListener;
import unnamed.FacebookLoginCallback;
import unnamed.DismissOnClickListener;
import unnamed.GoogleSignInHelper;
import unnamed.GraphClient;
import unnamed.LoginResponseCallback;
import unnamed.ParcelUtils2;
import unnamed.ResultPayload2;
import unnamed.PrefsManager;
import unnamed.RegisterCallback;
import unnamed.SignInClient;
import unnamed.SignInLogger;
import unnamed.SignInModeMap;
import unnamed.SignInResult;
import unnamed.SplashLoginCallback;
import unnamed.SplashLoginListener;
import unnamed.TaskImpl;
import unnamed.ToastUtils;
import unnamed.TypeCapture;
import unnamed.UiHelpers;
import unnamed.ValidationUtils;
import unnamed.ViewClickListener;

public class SplashHomeActivity extends BaseActivity4 implements ViewClickListener {
    public static final int defaultMode = 0;
    public LoginButton fbLoginButton;

    /**
     * Created in onCreate from the merged Google options, read by onViewClick to build the sign-in
     * intent, and refreshed after a successful Google result.
     */
    public SignInClient signInClient;
    /**
     * Holds the CallbackManagerImpl whose callbacks map onActivityResult reads; onCreate stores
     * the Facebook login callback there under the login request code.
     */
    public CallbackManager callbackManager;

    public EditText emailInput;
    public EditText passwordInput;
    /**
     * Created once in onCreate and reused for the email, provider and registration calls; each use
     * is guarded by a null check.
     */
    public ProgressDialog progressDialog;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Forward the result to the Facebook callback registered for this request code
        CallbackManagerImpl.Callback callback = ((CallbackManagerImpl) callbackManager).callbacks.get(requestCode);
        if (callback != null) {
            callback.onActivityResult(resultCode, intent);
        } else {
            // With no per-instance callback, falls back to the class-wide static callbacks, read
            // under the class lock.
            Integer boxedRequestCode = requestCode;
            CallbackManagerImpl.Callback staticCallback;
            synchronized (CallbackManagerImpl.class) {
                staticCallback = CallbackManagerImpl.staticCallbacks.get(boxedRequestCode);
            }
            if (staticCallback != null) {
                staticCallback.onActivityResult(resultCode, intent);
            }
        }
        // 7 is the request code onViewClick passes to startActivityForResult for Google, so only
        // that result reaches this branch.
        if (requestCode == 7) {
            SignInLogger logger = GoogleSignInHelper.logger;
            Status failureStatus = Status.RESULT_INTERNAL_ERROR;
            SignInResult fromData;
            // A missing intent is treated as an internal error, so it still goes through the
            // failure path below.
            if (intent == null) {
                fromData = new SignInResult(null, failureStatus);
            } else {
                Status statusExtra = (Status) intent.getParcelableExtra("googleSignInStatus");
                GoogleSignInAccount accountExtra = (GoogleSignInAccount) intent.getParcelableExtra("googleSignInAccount");
                // Without an account the returned status is kept, or internal error when none was
                // sent; with an account the result counts as success whatever the status extra
                // says.
                if (accountExtra == null) {
                    fromData = new SignInResult(null, statusExtra != null ? statusExtra : failureStatus);
                } else {
                    fromData = new SignInResult(accountExtra, Status.RESULT_SUCCESS);
                }
            }
            ResultPayload2<GoogleSignInAccount> googleSignInTask;
            // Success needs both a success status and a non-null account; otherwise the status
            // becomes the exception that getResult rethrows as ApiException.
            if (fromData.status.isSuccess() && fromData.account != null) {
                googleSignInTask = TaskImpl.forResult(fromData.account);
            } else {
                googleSignInTask = TaskImpl.forException(ParcelUtils2.toException(fromData.status));
            }
            try {
                GoogleSignInAccount googleSignInAccount = googleSignInTask.getResult(ApiException.class);
                // A missing display name becomes "", and that value is passed as the full name for
                // registration.
                String displayName = googleSignInAccount != null && googleSignInAccount.displayName != null ? googleSignInAccount.displayName : "";
                if (googleSignInAccount != null) {
                    // "GMAIL" is the provider string that loginWithProvider matches,
                    // case-insensitively, when it builds the registration fields.
                    loginWithProvider(displayName, googleSignInAccount.email, "GMAIL");
                }
                signInClient.refresh();
                logOutFacebookIfLoggedIn();
            } catch (ApiException e) {
                // Google sign-in failed: the user is told; a cancelled one needs no message
                if (!e.getStatus().isCanceled()) {
                    ToastUtils.show("Google sign-in failed, please try again", getResources().getColor(R.color.orange_1));
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_activity_splash_home);
        fbLoginButton = findViewById(R.id.fb_login_button);
        emailInput = findViewById(R.id.ed_text_login);
        passwordInput = findViewById(R.id.ed_text_password);
        progressDialog = new ProgressDialog(this);

        // Copies the default Google options, adds the email scope and this app's web client id,
        // and builds new options for the sign-in client.
        GoogleSignInOptions defaultSignInOptions = GoogleSignInOptions.DEFAULT_SIGN_IN;
        HashSet unusedSet = new HashSet();
        HashMap unusedMap = new HashMap();
        Objects.requireNonNull(defaultSignInOptions, "null reference");
        HashSet scopes = new HashSet(defaultSignInOptions.scopes);
        boolean defaultFirstFlag = true && defaultSignInOptions.serverAuthCodeRequested;
        boolean defaultSecondFlag = defaultSignInOptions.forceCodeForRefreshToken;
        String defaultServerClientId = defaultSignInOptions.serverClientId;
        String webClientId = getString(R.string.default_web_client_id);
        ParcelUtils2.checkNotNull(webClientId);
        // Fails when the defaults already carry a server client id that differs from the one in
        // resources.
        ParcelUtils2.checkArgument(defaultServerClientId == null || defaultServerClientId.equals(webClientId), "two different server client ids provided");
        scopes.add(GoogleSignInOptions.SCOPE_EMAIL);
        // When both games scopes are present, only SCOPE_GAMES is kept.
        if (scopes.contains(GoogleSignInOptions.SCOPE_GAMES)) {
            if (scopes.contains(GoogleSignInOptions.SCOPE_GAMES_LITE)) {
                scopes.remove(GoogleSignInOptions.SCOPE_GAMES_LITE);
            }
        }
        Account account = defaultSignInOptions.account;
        // Email was just added, so scopes is never empty here and openid is always added.
        if (account == null || !scopes.isEmpty()) {
            scopes.add(GoogleSignInOptions.SCOPE_OPENID);
        }
        // The server client id is replaced by webClientId; hosted domain, extensions and log
        // session id come from the defaults.
        GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions(3, new ArrayList(scopes), account, true, defaultFirstFlag, defaultSecondFlag, webClientId, defaultSignInOptions.hostedDomain, GoogleSignInOptions.extensionsByType(defaultSignInOptions.extensions), defaultSignInOptions.logSessionId);

        signInClient = new SignInClient(this, googleSignInOptions);

        this.fbLoginButton.setPermissions(Arrays.asList("email", "public_profile"));

        CallbackManagerImpl callbackManagerImpl = new CallbackManagerImpl();
        callbackManager = callbackManagerImpl;
        // Only the success case is overridden in this callback.
        TypeCapture<LoginResult> facebookCallback = new TypeCapture<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                // The signed-in user's profile; FacebookLoginCallback signs in with its name and email
                GraphClient.newMeRequest(result.accessToken, new FacebookLoginCallback(new SplashLoginListener(SplashHomeActivity.this))).executeAsync();
            }
        };
        LoginManager loginManager = this.fbLoginButton.getLoginManager();
        // Request code used by the Facebook login flow
        int loginRequestCode = CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode();
        // The adapter is stored under the login request code so that onActivityResult finds it in
        // callbacks and passes the Facebook result on.
        LoginCallbackAdapter loginCallback = new LoginCallbackAdapter(loginManager, facebookCallback);
        Validate.notNull(loginCallback, "callback");
        callbackManagerImpl.callbacks.put(loginRequestCode, loginCallback);

        // Any Facebook session left over from before is logged out each time the activity is
        // created.
        logOutFacebookIfLoggedIn();
    }

    @Override
    public void onViewClick(View view) {

        switch (view.getId()) {
            case R.id.imgFb:
                // The image forwards the tap to the Facebook LoginButton, whose result comes back
                // through onActivityResult.
                fbLoginButton.performClick();
                break;
            case R.id.imgGmail:

                Intent signInIntent = null;
                Context context = signInClient.context;
                // getMode() minus one indexes SignInModeMap.modes; each branch builds the same
                // intent, and case 1 and the default differ only in the action they set on it.
                switch (SignInModeMap.modes[signInClient.getMode() - 1]) {
                    case 1:
                        GoogleSignInOptions googleSignInOptions = signInClient.options;
                        GoogleSignInHelper.logger.log("getFallbackSignInIntent()");
                        signInIntent = GoogleSignInHelper.buildIntent(context, googleSignInOptions);
                        signInIntent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                        break;
                    case 2:
                        signInIntent = GoogleSignInHelper.buildIntent(context, signInClient.options);
                        break;
                    default:
                        GoogleSignInOptions googleSignInOptions1 = signInClient.options;
                        GoogleSignInHelper.logger.log("getNoImplementationSignInIntent()");
                        signInIntent = GoogleSignInHelper.buildIntent(context, googleSignInOptions1);
                        signInIntent.setAction("com.google.android.gms.auth.NO_IMPL");
                        break;
                }
                // The request code must match the 7 checked in onActivityResult.
                startActivityForResult(signInIntent, 7);
                break;
            case R.id.btnlogin:
                DisplayUtils.hideKeyboard(SplashHomeActivity.this, findViewById(R.id.llActivityLogin));

                String textLogin = UiHelpers.getTrimmedText(emailInput);
                String textPassword = UiHelpers.getTrimmedText(passwordInput);

                // The checks run in order and stop at the first failure: email format, then empty
                // password, then length; a 5-character password is rejected and a 6-character one
                // passes.
                if (!ValidationUtils.isValidEmail(textLogin)) {
                    ToastUtils.show("Please enter valid email address", getResources().getColor(R.color.orange_1));
                } else if (ValidationUtils.isEmpty(textPassword)) {
                    ToastUtils.show("Enter password", getResources().getColor(R.color.orange_1));
                } else if (textPassword.length() < 6) {
                    ToastUtils.show("Password must be more than 6 characters", getResources().getColor(R.color.orange_1));
                } else {
                    // The dialog is shown only while the activity is not finishing.
                    if (!isFinishing()) {
                        if (progressDialog != null) {
                            progressDialog.setTitle("Logging In..");
                            progressDialog.setMessage("Please wait while we check your credentials.");
                            progressDialog.setCanceledOnTouchOutside(false);
                            progressDialog.show();
                        }
                    }
                    // Email login sends the typed password and an empty provider;
                    // LoginResponseCallback handles the reply.
                    UiHelpers.createPairEntry("someStringUC", "", PrefsManager.getInstance().getString("someStringH", "")).validateUser(textLogin, textPassword, "", 1).enqueue(new LoginResponseCallback(this));
                }

                break;
            case R.id.txtNewRegister:
                // Finishing first takes this screen off the back stack, so going back from
                // RegisterActivity does not return here.
                finish();
                startActivity(new Intent(SplashHomeActivity.this, RegisterActivity.class));
                break;
            case R.id.txtForgotPass:

                ViewGroup viewGroup = findViewById(android.R.id.content);
                // Inflated against the content view for layout parameters but not attached
                // (false); the AlertDialog hosts it.
                View dialogView = LayoutInflater.from(this).inflate(R.layout.forgot_password_dialog, viewGroup, false);

                Button buttonCancel = dialogView.findViewById(R.id.buttonCancel);
                Button buttonSubmit = dialogView.findViewById(R.id.buttonSubmit);
                EditText edtForgotPass = dialogView.findViewById(R.id.edt_forgotpass);

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setView(dialogView);

                AlertDialog alertDialog = builder.create();
                buttonCancel.setOnClickListener(new DismissOnClickListener(this, alertDialog));

                // Submit receives the email field and the dialog, so its listener can read the
                // address and close the dialog.
                buttonSubmit.setOnClickListener(new EmailOtpClickListener(this, edtForgotPass, alertDialog));
                alertDialog.show();
                break;
        }
    }

    /**
     * Sends the stored user_id and firebase_token to registerNotificationLogin; after a provider
     * login it runs only once the new user_id is saved.
     */
    public static void refreshUserSession(BaseActivity4 splashHomeActivity) {
        ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", "")).registerNotificationLogin(PrefsManager.getInstance().getString("user_id", ""), PrefsManager.getInstance().getString("firebase_token", ""), 0, 1).enqueue(new SplashLoginCallback(splashHomeActivity));
    }

    public static void showLoginError(BaseActivity4 splashHomeActivity, Throwable throwable) {
        String message;
        // An IOException other than a timeout gets the connection message; a
        // SocketTimeoutException, or any other error, gets "Oops something went wrong".
        if ((throwable instanceof IOException) && !(throwable instanceof SocketTimeoutException)) {
            message = "Please check your internet connection..";
        } else {
            message = "Oops something went wrong";
        }
        ToastUtils.show(message, splashHomeActivity.getResources().getColor(R.color.red));
    }


    public final void logOutFacebookIfLoggedIn() {
        boolean noAccessToken = false;
        // Logs out only when a current Facebook access token exists.
        if (AccessTokenManager.getCurrent() == null) {
            noAccessToken = true;
        }
        if (!noAccessToken) {
            LoginManager.getInstance().logOut();
        }
    }

    /**
     * Signs in with the email, an empty password and the provider name; fullName is used only when
     * the server asks for registration or profile completion.
     */
    public final void loginWithProvider(final String fullName, final String email, final String provider) {
        logOutFacebookIfLoggedIn();

        if (progressDialog != null) {
            progressDialog.setTitle("Logging In..");
            progressDialog.setMessage("Please wait while we check your credentials.");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
        ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                .validateUser(email, "", provider, 1).enqueue(new ApiCallback<BaseResponse>() {
            @Override
            public void onResponse(ApiCall<BaseResponse> apiCall, ApiResponse9<BaseResponse> response) {
                String errorText;
                BaseResponse body = response.body;
                ProgressDialog progressDialog = SplashHomeActivity.this.progressDialog;
                if (progressDialog != null) {
                    // Dismissed before branching; the registration case shows it again with new
                    // text.
                    progressDialog.dismiss();
                }
                // A null body gets "User login Error."; otherwise the message string picks the
                // branch, and anything other than "1", "3" or "5" gets "Invalid Credentials".
                if (body != null) {
                    String message = body.getMessage();
                    message.hashCode();
                    char caseIndex = 65535;
                    // The one-character strings "1", "3" and "5" hash to 49, 51 and 53; equals
                    // guards against collisions, and caseIndex stays 65535 for any other message,
                    // which reaches the default branch.
                    switch (message.hashCode()) {
                        case 49:
                            if (message.equals("1")) {
                                caseIndex = 0;
                                break;
                            }
                            break;
                        case 51:
                            if (message.equals("3")) {
                                caseIndex = 1;
                                break;
                            }
                            break;
                        case 53:
                            if (message.equals("5")) {
                                caseIndex = 2;
                                break;
                            }
                            break;
                    }
                    switch (caseIndex) {
                        case 0:
                            // Every stored field comes from the first result entry, so this branch
                            // needs a non-empty result list.
                            PrefsManager.getInstance().putString("user_email", body.result.get(0).getEmail());
                            PrefsManager.getInstance().putString("user_phone", body.result.get(0).getPhone());
                            PrefsManager.getInstance().putString("user_profile", body.result.get(0).getProfile());
                            PrefsManager.getInstance().putDouble("user_total_wallet_amt", body.result.get(0).getTotalWalletAmount());
                            PrefsManager.getInstance().putString("user_team_name", body.result.get(0).getTeamName());
                            PrefsManager.getInstance().putString("user_id", String.valueOf(body.result.get(0).getUserId()));
                            // A null full name is stored as "".
                            if (body.result.get(0).getFullName() == null) {
                                PrefsManager.getInstance().putString("full_name", "");
                            } else {
                                PrefsManager.getInstance().putString("full_name", body.result.get(0).getFullName());
                            }
                            PrefsManager.getInstance().putString("Referalcode", String.valueOf(body.result.get(0).getReferralCode()));
                            PrefsManager.getInstance().putString("IsSignInTrue", "1");
                            // The cleared task makes SplashSportsActivity its root; finishAffinity
                            // then closes this activity and any below it.
                            startActivity(new Intent(SplashHomeActivity.this, SplashSportsActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                            refreshUserSession(SplashHomeActivity.this);
                            finishAffinity();
                            return;
                        case 1:
                            SplashHomeActivity splashHomeActivity = SplashHomeActivity.this;
                            final String registerEmail = email;
                            final String registerProvider = provider;
                            final String registerName = fullName;
                            if (splashHomeActivity.progressDialog != null) {
                                splashHomeActivity.progressDialog.setTitle("Processing..");
                                splashHomeActivity.progressDialog.setMessage("Please wait while we create your account!");
                                splashHomeActivity.progressDialog.setCanceledOnTouchOutside(false);
                                splashHomeActivity.progressDialog.show();
                            }
                            // For "GMAIL" the provider fields are "" and "GMAIL" with code "G";
                            // any other provider gives "FB", "" and "F". The email is also handed
                            // to RegisterCallback.
                            UiHelpers.createPairEntry("someStringUC", "", PrefsManager.getInstance().getString("someStringH", "")).registerUsers("0", PrefsManager.getInstance().getString("firebase_token", ""), "", 1, registerEmail, "", "", registerProvider.equalsIgnoreCase("GMAIL") ? "" : "FB", registerProvider.equalsIgnoreCase("GMAIL") ? "GMAIL" : "", "4", registerName, "", registerProvider.equalsIgnoreCase("GMAIL") ? "G" : "F", "", "MP").enqueue(new RegisterCallback(splashHomeActivity, registerEmail));
                            return;
                        case 2:
                            // The registered user id, email and name go to
                            // RegisterProfileActivity, and this activity stays open beneath it.
                            String result = body.result.get(0).getRegisteredUserId();

                            Intent intent = new Intent(SplashHomeActivity.this, RegisterProfileActivity.class);
                            intent.putExtra("user_id", result);
                            intent.putExtra("user_email", email);
                            intent.putExtra("full_name", fullName);
                            startActivity(intent);
                            return;
                        default:
                            errorText = "Invalid Credentials";
                            break;
                    }
                } else {
                    errorText = "User login Error.";
                }
                ToastUtils.show(errorText, SplashHomeActivity.this.getResources().getColor(R.color.orange_1));
            }

            @Override
            public void onFailure(ApiCall<BaseResponse> apiCall, Throwable throwable) {
                // On transport failure the dialog is dismissed and showLoginError chooses the
                // message from the exception type.
                ProgressDialog progressDialog = SplashHomeActivity.this.progressDialog;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                showLoginError(SplashHomeActivity.this, throwable);
            }
        });
    }
}
