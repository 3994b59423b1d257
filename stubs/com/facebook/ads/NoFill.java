package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Part of the Facebook Audience Network stand-in: every load is answered, later on the main
 * thread as the real SDK does, with AdError.NO_FILL, so no ad is ever shown.
 */
final class NoFill {
    private NoFill() {
    }

    static void answer(final AdListener listener, final Ad ad) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(ad, AdError.NO_FILL);
            }
        });
    }
}
