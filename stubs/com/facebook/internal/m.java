package com.facebook.internal;

/** Stand-in for the Facebook SDK's feature manager (the SDK is not rebuilt): no feature is on. */
public final class m {
    /** Told whether a feature is on. */
    public interface b {
        void a(boolean enabled);
    }

    /** The features asked about. */
    public enum c {
        CrashShield, ThreadCheck
    }

    public static boolean c(c feature) {
        return false;
    }
}
