package com.paytm.pgsdk.easypay.utils;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for the Paytm EasyPay SDK's loader service (the payment SDK is not rebuilt): it loads
 * no payment assist and stops as soon as it is started. Listener is the type the SDK's callers
 * implement.
 */
public class EasypayLoaderService extends Service {

    /** The listener the service was created for; no call is ever made on it here. */
    public interface Listener {
    }

    public final Listener listener;

    public EasypayLoaderService() {
        this(null);
    }

    public EasypayLoaderService(Listener listener) {
        this.listener = listener;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
