package com.facebook.internal;

/** Stand-in for the Facebook SDK's feature manager (the SDK is not rebuilt): no feature is on. */
public final class FeatureManager {
    /** Told whether a feature is on. */
    public interface Callback {
        void onCompleted(boolean enabled);
    }

    /** The features asked about. */
    public enum Feature {
        CrashShield, ThreadCheck
    }

    public static boolean isEnabled(Feature feature) {
        return false;
    }
}
