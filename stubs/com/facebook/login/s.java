package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.internal.CallbackManagerImpl;

import unnamed.TypeCapture;

/**
 * Stand-in for the Facebook SDK's login callback adapter (shrunk name s; Facebook login is not
 * rebuilt): hands a login activity result to the app's callback. Without a result intent from a
 * Facebook login screen, a result is a cancellation.
 */
public final class s implements CallbackManagerImpl.a {
    public final LoginManager loginManager;
    public final TypeCapture<w> callback;

    public s(LoginManager loginManager, TypeCapture<w> callback) {
        this.loginManager = loginManager;
        this.callback = callback;
        loginManager.callbacks.add(this);
    }

    @Override
    public boolean a(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_CANCELED || data == null) {
            callback.onCancel();
        } else {
            callback.onError(new IllegalStateException("Facebook login is not available"));
        }
        return true;
    }
}
