package unnamed;

import android.content.Context;

import java.util.function.Function;

// Stand-in for an internal of the ads SDK: its reflective bridge to the measurement SDK, which is
// not reached here: it reports itself unavailable and answers with the values it is handed.
public class MeasurementBridge {
    public final Object lock = new Object();
    public String appIdOrigin;

    public static boolean hasMeasurementApi(Context context) {
        return false;
    }

    public boolean isAvailable(Context context) {
        return false;
    }

    public String getAppInstanceId(Context context) {
        return null;
    }

    public String getStatus(Context context) {
        return null;
    }

    public String getScope(Context context) {
        return null;
    }

    public <T> T invokeMethod(String method, T fallback, Function<Object, T> converter) {
        return fallback;
    }
}
