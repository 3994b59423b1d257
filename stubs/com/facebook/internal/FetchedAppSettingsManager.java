package com.facebook.internal;

/** Stand-in for the Facebook SDK's app settings manager (the SDK is not rebuilt): no settings are ever fetched. */
public final class FetchedAppSettingsManager {
    public static FetchedAppSettings getAppSettingsWithoutQuery(String applicationId) {
        return null;
    }

    public static FetchedAppSettings queryAppSettings(String applicationId, boolean forceRequery) {
        return null;
    }
}
