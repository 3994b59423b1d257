package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import java.util.HashSet;

import com.facebook.internal.CallbackManagerImpl;

import unnamed.AccessTokenManager;
import unnamed.TypeCapture;

/**
 * Stand-in for the Facebook SDK's login callback adapter (a shrunk class with no public name;
 * Facebook login is not rebuilt): hands a login activity result to the app's callback. A result
 * with an access token is a login (the token becomes the current one); without a result intent it
 * is a cancellation.
 */
public final class LoginCallbackAdapter implements CallbackManagerImpl.Callback {
    public final LoginManager loginManager;
    public final TypeCapture<LoginResult> callback;

    public LoginCallbackAdapter(LoginManager loginManager, TypeCapture<LoginResult> callback) {
        this.loginManager = loginManager;
        this.callback = callback;
        loginManager.callback = this;
    }

    @Override
    public boolean onActivityResult(int resultCode, Intent data) {
        String token = data == null ? null : data.getStringExtra("access_token");
        if (resultCode == Activity.RESULT_OK && token != null) {
            AccessTokenManager.setCurrent(token);
            callback.onSuccess(new LoginResult(token, new HashSet<>(loginManager.permissions)));
        } else if (resultCode == Activity.RESULT_CANCELED || data == null) {
            callback.onCancel();
        } else {
            callback.onError(new IllegalStateException("Facebook login is not available"));
        }
        return true;
    }
}
