package com.razorpay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

/**
 * Stand-in for the Razorpay checkout SDK (a billing service, not rebuilt here). There is no
 * payment service: open() answers the activity (a {@link PaymentResultWithDataListener}) on the
 * main thread that the payment was cancelled, with nothing paid. {@link #answer} lets a test
 * decide the outcome instead; nothing in the app or the stand-ins sets it.
 */
public class Checkout {
    /** The SDK's code for a checkout the user left without paying. */
    public static final int PAYMENT_CANCELED = 0;

    /** How a checkout ends; only tests replace the default (cancelled, unpaid). */
    public interface Answer {
        void answer(PaymentResultWithDataListener listener, JSONObject options);
    }

    public static Answer answer;

    private String keyId;
    private int image;

    public void setKeyID(String keyId) {
        this.keyId = keyId;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void open(Activity activity, final JSONObject options) {
        if (!(activity instanceof PaymentResultWithDataListener)) {
            throw new IllegalArgumentException("the activity must implement PaymentResultWithDataListener");
        }
        final PaymentResultWithDataListener listener = (PaymentResultWithDataListener) activity;
        final Answer given = answer;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (given != null) {
                    given.answer(listener, options);
                } else {
                    listener.onPaymentError(PAYMENT_CANCELED, "Payment cancelled: no payment service here",
                            new PaymentData(options.optString("order_id", null), null, null));
                }
            }
        });
    }
}
