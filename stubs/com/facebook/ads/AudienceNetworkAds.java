package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the ad network SDK's entry point (ads are not rebuilt here): there is no ad network
 * to set up, so initialize does nothing and no ad is ever served.
 */
public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
    }
}
