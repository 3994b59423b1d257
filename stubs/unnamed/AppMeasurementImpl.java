package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the measurement SDK's in-app client (its measurement service is not rebuilt):
 * calls are queued on one executor and reach no service; reads answer empty.
 */
public class AppMeasurementImpl {
    private static AppMeasurementImpl instance;

    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public ScreenAnalytics analytics;
    public final MeasurementProxy api = new AppMeasurementBinder(this);

    public static synchronized AppMeasurementImpl getInstance(Context context, String origin, String appId,
            String adMobAppId, Bundle params) {
        if (instance == null) {
            instance = new AppMeasurementImpl();
        }
        return instance;
    }

    public void logEvent(String name, String origin, Bundle params) {
    }

    public long generateEventId() {
        return 0;
    }

    public List<Bundle> getConditionalUserProperties(String name, String prefix) {
        return Collections.emptyList();
    }

    public Map<String, Object> getUserProperties(String name, String prefix, boolean includeInternal) {
        return Collections.emptyMap();
    }

    public int getMaxUserProperties(String origin) {
        return 0;
    }

    /** One queued call: onStart makes it; onStop runs instead when it fails. */
    public abstract class AbstractCallback implements Runnable {
        public final long timestamp = AppGlobals.instance.clock.currentTimeMillis();
        public final boolean report;

        public AbstractCallback(boolean report) {
            this.report = report;
        }

        public void onStart() throws Exception {
        }

        public void onStop() {
        }

        @Override
        public void run() {
            try {
                onStart();
            } catch (Exception e) {
                onStop();
            }
        }
    }

    /** Hears the app's activities for the measurement client. */
    public static class ScreenHost {
        public final AppMeasurementImpl appMeasurement;

        public ScreenHost(AppMeasurementImpl appMeasurement) {
            this.appMeasurement = appMeasurement;
        }
    }
}
