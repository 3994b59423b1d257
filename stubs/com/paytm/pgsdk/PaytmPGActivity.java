package com.paytm.pgsdk;

import android.app.Activity;
import android.os.Bundle;

import unnamed.AppSettings2;
import unnamed.ConfigHolder;
import unnamed.PaytmManager;

/**
 * Stand-in for the Paytm payment SDK's checkout screen (a billing service, not rebuilt here).
 * There is no payment service: it tells the transaction callback the app registered
 * (ConfigHolder.settings) that the transaction was cancelled, frees the SDK for the next order,
 * and closes. Nothing is paid.
 */
public class PaytmPGActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppSettings2 callback = ConfigHolder.getInstance().settings;
        PaytmManager.getInstance().reset();
        finish();
        if (callback != null) {
            callback.showCancelled("Transaction cancelled: no payment service here", getIntent().getBundleExtra("Parameters"));
        }
    }
}
