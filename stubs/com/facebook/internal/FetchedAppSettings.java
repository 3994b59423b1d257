package com.facebook.internal;

/** Stand-in for the Facebook SDK's app settings fetched from its server (the SDK is not rebuilt). */
public final class FetchedAppSettings {
    public int sessionTimeoutInSeconds;
    public String restrictiveDataSetting;
}
