package unnamed;

/** Stand-in for the Facebook SDK's app-events switch (the SDK is not rebuilt): automatic logging is off. */
public final class SdkStatus {
    public static boolean isReady() {
        return false;
    }
}
