package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import unnamed.AccessTokenManager;

/**
 * Stand-in for the Facebook SDK's LoginManager (Facebook login is a sign-in service that is not
 * rebuilt). A login attempt reaches no
 * Facebook app or site here: with no Facebook account on the device it reports cancelled to the
 * callback registered through LoginCallbackAdapter by the newest sign-in screen.
 */
public class LoginManager {
    private static LoginManager instance;

    /** The Facebook account (its profile) signed in on this device: none; only test code sets one. */
    public static JSONObject account;

    LoginCallbackAdapter callback;
    final List<String> permissions = new ArrayList<>();
    private String issuedToken;
    private JSONObject issuedFor;

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    /** Forgets the current access token. */
    public void logOut() {
        AccessTokenManager.setCurrent(null);
    }

    /**
     * logIn with the given permissions: cancelled without an account; with one, a new access token
     * for it comes back as the login screen's result.
     */
    public void logIn(List<String> permissions) {
        this.permissions.clear();
        this.permissions.addAll(permissions);
        Intent result = null;
        if (account != null) {
            issuedToken = UUID.randomUUID().toString();
            issuedFor = account;
            result = new Intent().putExtra("access_token", issuedToken);
        }
        if (callback != null) {
            callback.onActivityResult(result == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, result);
        }
    }

    /** The profile of the account that the token was issued for; null for any other token. */
    public JSONObject profile(String token) {
        return token != null && token.equals(issuedToken) ? issuedFor : null;
    }
}
