/*
 * Exercises email, Google and Facebook sign-in, registration and password reset under Robolectric,
 * each test against its own BackendServer whose address it publishes in the bigshot.server system
 * property. Every test first runs the launcher to reach SplashHomeActivity, then types into
 * fields, clicks buttons, and waits by polling: sleep 20 ms, run the main looper, repeat up to 250
 * times. Outcomes are read from the latest toast, from the activity started next, and from the
 * records in server.store or the values in PrefsManager. Google and Facebook accounts are handed
 * in by the test itself, through a delivered activity result or the static LoginManager.account.
 */
package com.solrerix.bigshot.activity_general;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import backend.Store;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.gson.JsonObject;
import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.loginregister.ForgotPassOTPActivity;
import com.solrerix.bigshot.activity_general.loginregister.LoginActivity;
import com.solrerix.bigshot.activity_general.loginregister.RegisterActivity;
import com.solrerix.bigshot.activity_general.loginregister.RegisterProfileActivity;
import com.squareup.picasso.PicassoProvider;

import java.util.function.BooleanSupplier;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AccessTokenManager;
import unnamed.PrefsManager;

/** Email, Google and Facebook sign-in, registration and password reset, from the launcher against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SignInScreensTest {
    /**
     * The running test's server, made in startServer and stopped in stopServer, so no test sees
     * another test's records.
     */
    private BackendServer server;

    /**
     * Runs before each test: a new server, its base URL, a cleared preferences singleton and
     * Picasso's provider.
     */
    @Before
    public void startServer() throws Exception {
        server = BackendServer.launch();
        // The property carries this server's base URL on the loopback address, with the port it
        // was given and a trailing slash.
        System.setProperty("bigshot.server", "http://127.0.0.1:" + server.port() + "/");
        // Clears the static PrefsManager kept by an earlier test, so this test does not reuse it.
        PrefsManager.instance = null;
        // Library manifests are not merged here, so Picasso's provider (which gives it its context) is set up by hand.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /**
     * Runs after each test; the server is stopped only once replies still queued have been run.
     */
    @After
    public void stopServer() throws InterruptedException {
        // a last request (the device token after sign-in) is answered within its own test
        for (int i = 0; i < 10; i++) {
            // Ten rounds of a 20 ms sleep and a main looper idle give about 200 ms for network
            // replies to be posted and handled.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Stopped last, so nothing handled in the loop above meets a closed server.
        server.stop();
    }

    /**
     * Polls until done holds or 250 rounds pass, about 5 seconds of sleeping; each round idles the
     * main looper so callbacks posted from network threads run on the test thread.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The condition is read once more after the loop, so a timeout fails the test here instead
        // of letting it go on.
        assertTrue(done.getAsBoolean());
    }

    /**
     * Text of the most recent toast, or "" when none has been shown, which never equals an awaited
     * message.
     */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return "";
        }
        // A toast whose view is a TextView has its text read from that view; any other toast falls
        // back to the text ShadowToast recorded.
        return toast.getView() instanceof TextView
                ? ((TextView) toast.getView()).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    private static void awaitToast(String text) throws InterruptedException {
        await(() -> text.equals(toast()));
        // Reset once matched, so the next awaitToast, even for the same message, waits for a new
        // toast instead of seeing this one again.
        ShadowToast.reset();
    }

    /**
     * Waits for activity from to start something, takes that intent off the shadow's queue and
     * checks it targets to; the intent is returned so the next screen can be built with its
     * extras.
     */
    private static Intent awaitStart(Activity from, Class<?> to) throws InterruptedException {
        // peek only looks, so the loop does not consume the start it is waiting for.
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        // get removes the intent, so a later awaitStart on the same activity sees only starts made
        // after this one.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(to.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The sign-in screen as the launcher opens it for a new user. */
    private static SplashHomeActivity openSignIn() throws InterruptedException {
        // With no saved user_id the launcher starts SplashHomeActivity.
        SplashVideoActivity launcher = Robolectric.buildActivity(SplashVideoActivity.class).setup().get();
        Intent next = awaitStart(launcher, SplashHomeActivity.class);
        // Built from the launcher's intent, so the screen gets whatever extras the launcher added.
        return Robolectric.buildActivity(SplashHomeActivity.class, next).setup().get();
    }

    /**
     * Fills the two fields and taps the login button without waiting; callers await the resulting
     * toast or activity start.
     */
    private static void signIn(Activity screen, String email, String password) {
        ((EditText) screen.findViewById(R.id.ed_text_login)).setText(email);
        ((EditText) screen.findViewById(R.id.ed_text_password)).setText(password);
        screen.findViewById(R.id.btnlogin).performClick();
    }

    /**
     * Each rejected attempt leaves the user on the same screen, so one SplashHomeActivity serves
     * the whole sequence, from the first local check to the server's answer.
     */
    @Test
    public void emailSignInOnSplashHome() throws Exception {
        SplashHomeActivity home = openSignIn();
        // "demo@" has no domain, so the email check fails before the password is looked at.
        signIn(home, "demo@", "secret1");
        awaitToast("Please enter valid email address");
        signIn(home, "demo@example.com", "");
        awaitToast("Enter password");
        // "abc" has 3 characters, below the length the message asks for.
        signIn(home, "demo@example.com", "abc");
        awaitToast("Password must be more than 6 characters");
        // Seven characters pass the local checks, but the server refuses the pair.
        signIn(home, "demo@example.com", "wrong12");
        awaitToast("Invalid Credentials");
        // The seed user's credentials: success starts the sport chooser and saves the user's id
        // and team name.
        signIn(home, "demo@example.com", "secret1");
        awaitStart(home, SplashSportsActivity.class);
        assertEquals("1", PrefsManager.getInstance().getString("user_id", ""));
        assertEquals("Demo XI", PrefsManager.getInstance().getString("user_team_name", ""));
    }

    @Test
    public void emailSignInOnLoginScreen() throws Exception {
        // Only the launcher run matters here; the returned screen is not used.
        openSignIn();
        // LoginActivity is built with no intent, so email sign-in there needs no extras.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        signIn(login, "demo@example.com", "wrong12");
        awaitToast("Invalid Credentials");
        signIn(login, "demo@example.com", "secret1");
        awaitStart(login, SplashSportsActivity.class);
        assertEquals("1", PrefsManager.getInstance().getString("user_id", ""));
    }

    /**
     * Registers with email and password, completes the profile on RegisterProfileActivity and
     * reaches the sport chooser; each typed field is then checked in the new user's stored record.
     */
    @Test
    public void registrationGoesThroughProfileToSportChooser() throws Exception {
        SplashHomeActivity home = openSignIn();
        home.findViewById(R.id.txtNewRegister).performClick();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class,
                awaitStart(home, RegisterActivity.class)).setup().get();
        register.emailInput.setText("new@example.com");
        register.passwordInput.setText("secret9");
        register.termsCheckBox.setChecked(true);
        register.findViewById(R.id.btnRegister).performClick();
        RegisterProfileActivity profile = Robolectric.buildActivity(RegisterProfileActivity.class,
                awaitStart(register, RegisterProfileActivity.class)).setup().get();
        // Waits for the profile screen to lock its email field, then checks it holds the
        // registered address.
        await(() -> !profile.emailInput.isEnabled());
        assertEquals("new@example.com", profile.emailInput.getText().toString());
        profile.teamNameInput.setText("New XI");
        profile.fullNameInput.setText("New Player");
        profile.phoneInput.setText("9000000002");
        profile.birthDateInput.setText("05 Mar 1990");
        // The seed user's refer code; the record is expected to store "1", that user's id, under
        // _referredBy.
        profile.referCodeInput.setText("demo1");
        profile.genderGroup.check(R.id.rbMale);
        // Spinner position 2 is expected to be stored as Country 3.
        profile.countrySpinner.setSelection(2);
        // Tapping the avatar opens the picker dialog; the looper is run so its grid lays out and
        // position 2 has a view holder.
        profile.findViewById(R.id.imageUserAvtar).performClick();
        Dialog avatars = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = avatars.findViewById(R.id.recyclerAvtar);
        // The third avatar in the grid, expected in the record as avatar_3.png.
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        avatars.findViewById(R.id.btn_save_avatar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        profile.findViewById(R.id.btnUpdateUserInfo).performClick();
        awaitStart(profile, SplashSportsActivity.class);
        JsonObject user = server.store.first("users", "Email", "new@example.com");
        assertEquals("New XI", Store.s(user, "TeamName"));
        assertEquals(3, Store.i(user, "Country"));
        assertEquals("M", Store.s(user, "Gender"));
        assertEquals("avatar_3.png", Store.s(user, "ProfilePic"));
        assertEquals("05 Mar 1990", Store.s(user, "Dob"));
        assertEquals("9000000002", Store.s(user, "Mobile"));
        assertEquals("1", Store.s(user, "_referredBy"));
        // The saved user_id must be the id the server gave the new record.
        assertEquals(Store.s(user, "UserID"), PrefsManager.getInstance().getString("user_id", ""));
    }

    /**
     * The register screen trims its inputs: the short password padded with spaces is still
     * refused, and the email reaches both the next screen and the store without its trailing
     * space.
     */
    @Test
    public void registrationChecksTheTrimmedEmailAndPasswordThatItSends() throws Exception {
        openSignIn();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        register.termsCheckBox.setChecked(true);
        register.emailInput.setText("new@example.com "); // a keyboard's trailing space
        // Seven characters with the spaces, three once trimmed, so it is refused.
        register.passwordInput.setText("  abc  ");
        register.findViewById(R.id.btnRegister).performClick();
        awaitToast("Password must be more than 6 characters");
        register.passwordInput.setText("secret9");
        register.findViewById(R.id.btnRegister).performClick();
        assertEquals("new@example.com", awaitStart(register, RegisterProfileActivity.class).getStringExtra("user_email"));
        // The stored password is the one sent in the second attempt.
        assertEquals("secret9", Store.s(server.store.first("users", "Email", "new@example.com"), "Password"));
    }

    /** Taps Google on the sign-in screen; the sign-in service is a stand-in that only cancels, so the test hands back the account it would return. */
    private static void googleSignIn(SplashHomeActivity home) {
        // The tap starts the sign-in intent, taken off the shadow's queue so it can be answered.
        home.findViewById(R.id.imgGmail).performClick();
        Intent signIn = shadowOf(home).getNextStartedActivity();
        GoogleSignInAccount account = new GoogleSignInAccount(3, "g-1", null, "gina@example.com", "Gina Gee",
                null, null, 0, null, null, "Gina", "Gee");
        // Delivered as the result of the started intent, with the account under the
        // "googleSignInAccount" extra.
        shadowOf(home).receiveResult(signIn, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
    }

    /**
     * The first sign-in of an unknown Google email creates a user with an empty password and opens
     * the profile screen with its id; once the record has a team name, the same account goes to
     * the sport chooser.
     */
    @Test
    public void googleSignInRegistersNewAccountThenSignsItIn() throws Exception {
        SplashHomeActivity home = openSignIn();
        googleSignIn(home);
        Intent profile = awaitStart(home, RegisterProfileActivity.class);
        assertEquals("gina@example.com", profile.getStringExtra("user_email"));
        JsonObject user = server.store.first("users", "Email", "gina@example.com");
        assertEquals("Gina Gee", Store.s(user, "FirstName"));
        assertEquals(profile.getStringExtra("user_id"), Store.s(user, "UserID"));
        assertEquals("", Store.s(user, "Password"));
        // once the profile has its team name, the same Google account signs in to the sport chooser
        user.addProperty("TeamName", "Gina XI");
        // A new sign-in screen, built without an intent, for the second sign-in.
        SplashHomeActivity again = Robolectric.buildActivity(SplashHomeActivity.class).setup().get();
        googleSignIn(again);
        awaitStart(again, SplashSportsActivity.class);
        assertEquals(Store.s(user, "UserID"), PrefsManager.getInstance().getString("user_id", ""));
    }

    /** Taps Facebook on the sign-in screen with the given account on the device (set by test code alone: the login stand-in has none and cancels). */
    private static void facebookSignIn(SplashHomeActivity home, JSONObject account) {
        // Set only for the click, which reads it, and cleared in finally so a failing click cannot
        // leave it for a later test.
        LoginManager.account = account;
        try {
            home.findViewById(R.id.imgFb).performClick();
        } finally {
            LoginManager.account = null;
        }
    }

    @Test
    public void facebookSignInRegistersNewAccountThenSignsItIn() throws Exception {
        SplashHomeActivity home = openSignIn();
        // With no account the click starts nothing.
        facebookSignIn(home, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(home).peekNextStartedActivity());
        JSONObject account = new JSONObject().put("id", "fb-7").put("first_name", "Finn").put("last_name", "Fox");
        // JSONObject.put returns the same object, so account now carries the empty email and later
        // calls reuse that object.
        facebookSignIn(home, account.put("email", ""));
        awaitToast("Our system isn't getting your facebook Email Id. Please add your Email Id in your Facebook Account.");
        // The same object with a real email: this time the user is registered.
        facebookSignIn(home, account.put("email", "finn@example.com"));
        Intent profile = awaitStart(home, RegisterProfileActivity.class);
        assertEquals("finn@example.com", profile.getStringExtra("user_email"));
        JsonObject user = server.store.first("users", "Email", "finn@example.com");
        assertEquals("Finn Fox", Store.s(user, "FirstName"));
        assertEquals(profile.getStringExtra("user_id"), Store.s(user, "UserID"));
        // signing in with the provider ends the Facebook session
        assertNull(AccessTokenManager.getCurrent());
        user.addProperty("TeamName", "Finn XI");
        SplashHomeActivity again = Robolectric.buildActivity(SplashHomeActivity.class).setup().get();
        facebookSignIn(again, account);
        awaitStart(again, SplashSportsActivity.class);
        assertEquals(Store.s(user, "UserID"), PrefsManager.getInstance().getString("user_id", ""));
    }

    /**
     * Requests a code through the forgot password dialog, then on ForgotPassOTPActivity enters
     * first a wrong code and then the one the server stored, and checks that the new password
     * reached the store.
     */
    @Test
    public void forgotPasswordWithOtp() throws Exception {
        SplashHomeActivity home = openSignIn();
        home.findViewById(R.id.txtForgotPass).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_forgotpass)).setText("demo@example.com");
        dialog.findViewById(R.id.buttonSubmit).performClick();
        Intent otpScreen = awaitStart(home, ForgotPassOTPActivity.class);
        assertEquals("1", otpScreen.getStringExtra("user_id"));
        // The code is read straight from the server's record, under _otp.
        String otp = Store.s(server.store.user("1"), "_otp");
        ForgotPassOTPActivity reset = Robolectric.buildActivity(ForgotPassOTPActivity.class, otpScreen).setup().get();
        assertEquals("demo@example.com", reset.otpSentNumberText.getText().toString());
        // Picks a code sure to differ from the real one: "1111" when the stored code is "9999",
        // otherwise "9999".
        reset.otpView.setOTP(otp.equals("9999") ? "1111" : "9999");
        reset.newPasswordInput.setText("newpass1");
        reset.confirmPasswordInput.setText("newpass1");
        View submit = reset.findViewById(R.id.btnSubmitPassword);
        submit.performClick();
        awaitToast("Invalid OTP");
        reset.otpView.setOTP(otp);
        submit.performClick();
        awaitToast("Password changed successfully");
        // The screen finishes itself after a successful change.
        assertTrue(reset.isFinishing());
        assertEquals("newpass1", Store.s(server.store.user("1"), "Password"));
    }
}
