package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): device information and the main-thread handler. */
public class DeviceInfo {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static String generateId() {
        return java.util.UUID.randomUUID().toString();
    }

    public static String getDeviceId() {
        return "";
    }
}
