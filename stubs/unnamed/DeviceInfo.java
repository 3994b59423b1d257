package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): device information and the main-thread handler. */
public class DeviceInfo {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public int sdkVersion = Integer.MIN_VALUE;
    public String model;
    public String hardware;
    public String device;
    public String product;
    public String osBuild;
    public String manufacturer;
    public String fingerprint;

    public static String generateId() {
        return java.util.UUID.randomUUID().toString();
    }

    public static String getDeviceId() {
        return "";
    }

    public void startIntent(Context context, Intent intent) {
        context.startActivity(intent);
    }
}
