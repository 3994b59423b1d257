package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.facebook.login.LoginManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Facebook SDK's LoginButton (Facebook login is a sign-in service that is not
 * rebuilt): a button that starts a login with its permissions through LoginManager, which reports
 * the attempt cancelled.
 */
public class LoginButton extends Button {
    private final List<String> permissions = new ArrayList<>();

    public LoginButton(Context context) {
        super(context);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPermissions(List<String> permissions) {
        this.permissions.clear();
        this.permissions.addAll(permissions);
    }

    public LoginManager getLoginManager() {
        return LoginManager.getInstance();
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        getLoginManager().logIn(permissions);
        return handled;
    }
}
