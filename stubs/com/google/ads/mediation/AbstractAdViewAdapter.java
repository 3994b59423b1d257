package com.google.ads.mediation;

/** Stand-in for the Google Mobile Ads SDK's AdMob view adapter (ads are not rebuilt). */
public abstract class AbstractAdViewAdapter {
}
