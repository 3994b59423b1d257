package com.facebook.login;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccessTokenManager;

/**
 * Stand-in for the Facebook SDK's LoginManager (Facebook login is a sign-in service that is not
 * rebuilt), under the shrunk names b() (getInstance) and d() (logOut). A login attempt reaches no
 * Facebook app or site here: it reports cancelled to the callbacks registered through s.
 */
public class LoginManager {
    private static LoginManager instance;

    final List<s> callbacks = new ArrayList<>();

    public static synchronized LoginManager b() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    /** logOut: forgets the current access token. */
    public void d() {
        AccessTokenManager.setCurrent(null);
    }

    /** logIn with the given permissions: no sign-in service here, so the attempt is cancelled. */
    public void logIn(List<String> permissions) {
        for (s callback : new ArrayList<>(callbacks)) {
            callback.a(android.app.Activity.RESULT_CANCELED, null);
        }
    }
}
