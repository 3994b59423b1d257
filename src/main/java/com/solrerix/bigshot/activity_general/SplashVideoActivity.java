package com.solrerix.bigshot.activity_general;

import android.content.Intent;
import android.os.Bundle;

import com.solrerix.bigshot.R;

import unnamed.BaseActivity4;
import unnamed.PrefsManager;

/**
 * The launcher: puts the server settings the screens read in place, then opens the sport chooser
 * when a login is saved and the sign-in screen otherwise.
 */
public class SplashVideoActivity extends BaseActivity4 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The server: the system property "bigshot.server" when set, else the server_url setting.
        String server = System.getProperty("bigshot.server", getString(R.string.server_url));
        PrefsManager prefs = PrefsManager.getInstance();
        prefs.putString("someStringUC", server + "cw/");
        prefs.putString("someStringUB", server + "bs/");
        prefs.putString("someStringUCI", server + "img/cw/");
        prefs.putString("someStringUBI", server + "img/bs/");
        prefs.putString("someStringH", getString(R.string.server_token));
        boolean loggedIn = !prefs.getString("user_id", "").isEmpty();
        startActivity(new Intent(this, loggedIn ? SplashSportsActivity.class : SplashHomeActivity.class));
        finish();
    }
}
