package com.google.ads.mediation.admob;

import com.google.ads.mediation.AbstractAdViewAdapter;

/** Stand-in for the Google Mobile Ads SDK's AdMob adapter (ads are not rebuilt): only its class name is used, as an extras key. */
public final class AdMobAdapter extends AbstractAdViewAdapter {
}
