package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.AdRequestConfig;
import unnamed.DetailedErrorResponse;
import unnamed.EmptyCallbacks;

/**
 * Stand-in for the Google Mobile Ads banner view (ad services are not rebuilt here): an empty
 * view; loadAd tells the listener, later on the main thread, that the request was not filled
 * (EmptyCallbacks.onEvent is the listener's load-failed event).
 */
public class AdView extends FrameLayout {
    private EmptyCallbacks adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdListener(EmptyCallbacks adListener) {
        this.adListener = adListener;
    }

    public EmptyCallbacks getAdListener() {
        return adListener;
    }

    public void loadAd(AdRequestConfig adRequest) {
        final EmptyCallbacks listener = adListener;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onEvent(new DetailedErrorResponse(3, "No fill.", "com.google.android.gms.ads", null, null));
            }
        });
    }

    public void destroy() {
        adListener = null;
    }
}
