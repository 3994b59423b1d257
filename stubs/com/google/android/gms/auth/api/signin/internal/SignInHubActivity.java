package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.Status;

/**
 * Stand-in for Play Services' sign-in screen (Google sign-in is a service that is not rebuilt):
 * it asks nobody and returns at once, the attempt cancelled (status "googleSignInStatus").
 */
public class SignInHubActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED, new Intent().putExtra("googleSignInStatus", Status.RESULT_CANCELED));
        finish();
    }
}
