package unnamed;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for a measurement SDK internal (not rebuilt): the measurement service host the tasks run against; it sends nothing. */
public class ServiceHost {
    public AppComponent3 app;
    public AppComponent3 component;
    public AppComponent3 holder;
    public Object errorCallback;
    public AnalyticsCore core;
    public final MeasurementLogger log = new MeasurementLogger();
    public final Store store = new Store();
    public final Utils utils = new Utils();
    public final AtomicReference<AtomicReference<Object>> sessionRef = new AtomicReference<>();
    public final SessionState session = new SessionState();

    /** Stored values: the default event parameters. */
    public static class Store {
        public final AtomicReference<Bundle> defaultEventParams = new AtomicReference<>();
    }

    /** Parameter checks and error reports. */
    public static class Utils {
        public boolean isValidParam(String kind, String name, int maxLength, Object value) {
            // Only the value's type is checked here, and kind, name and maxLength are ignored, so
            // over-long names or strings pass, though the measurement SDK checks their lengths.
            return value == null || value instanceof String || value instanceof Long || value instanceof Double;
        }

        public void putParam(Bundle params, String name, Object value) {
            if (value instanceof Long) {
                params.putLong(name, (Long) value);
            } else if (value instanceof Double) {
                params.putDouble(name, (Double) value);
            } else if (value != null) {
                params.putString(name, value.toString());
            }
        }

        public void reportError(Object callback, int code, String name, String value, int length) {
        }

        public LinkInfo createEvent(String appId, String name, Bundle params, String origin, long timestamp, boolean fromService, boolean isApp) {
            return new LinkInfo();
        }

        /** Answers a receiver; there is no service answer to pass on here. */
        public void sendResult(Object receiver, Object value) {
        }
    }

    public static void dispatch(ServiceHost host, Object request, Object priority, long elapsedTime, boolean immediate, boolean force) {
    }

    public static void releaseInternal(ServiceHost host, Object item, int position, long timestamp, boolean persist, boolean forced) {
    }

    public MeasurementLogger getLog() {
        return log;
    }

    public Store getStore() {
        return store;
    }

    public Utils getUtils() {
        return utils;
    }

    public AtomicReference<AtomicReference<Object>> getSessionRef() {
        return sessionRef;
    }

    public SessionState getSession() {
        return session;
    }

    public AppInfoProvider getAppInfo() {
        return null;
    }

    public ScreenHost getScreenHost() {
        return null;
    }

    public void close(long timestamp, boolean clear) {
    }

    public void updateTime(long timestamp, boolean persist) {
    }

    public void prepare(Object request) {
    }

    public void markReleased(Object item) {
    }

    public void logEvent(String origin, String name, Bundle params) {
    }

    public void logEvent(String origin, String name, long timestamp, Bundle params) {
    }

    public void handleEvent(String category, String action, long value, Bundle params, boolean high, boolean immediate, boolean persist, String tag) {
    }
}
