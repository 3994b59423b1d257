package com.google.android.gms.ads.identifier;

import android.content.Context;

import java.io.IOException;

/**
 * Stand-in for Google Play services' advertising-id client (Google's Maven only; the ad services
 * are not rebuilt here). No advertising-id service runs on this host: start() connects to
 * nothing, and getInfo() answers as a device whose user has opted out of ad personalisation
 * (the all-zero id, limit-ad-tracking on).
 */
public class AdvertisingIdClient {
    public static final String ZERO_ID = "00000000-0000-0000-0000-000000000000";

    private final Context context;
    private boolean started;

    public AdvertisingIdClient(Context context) {
        this.context = context;
    }

    public void start() throws IOException {
        started = true;
    }

    public Info getInfo() throws IOException {
        if (!started) {
            start();
        }
        return new Info(ZERO_ID, true);
    }

    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        return new AdvertisingIdClient(context).getInfo();
    }

    /** The advertising id and whether the user limits ad tracking. */
    public static final class Info {
        private final String id;
        private final boolean limitAdTracking;

        public Info(String id, boolean limitAdTracking) {
            this.id = id;
            this.limitAdTracking = limitAdTracking;
        }

        public String getId() {
            return id;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTracking;
        }
    }
}
