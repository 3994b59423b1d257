package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/** Stand-in for the measurement SDK's event component (its service is not rebuilt): settings and logger its tasks read. */
public class AnalyticsCore {
    public AppComponent3 runtime;
    public final Config config = new Config();
    public final Services services = new Services();
    public final MeasurementLogger logger = new MeasurementLogger();
    public final Settings service = new Settings();

    /** The measurement settings by app id; each reads as unset. */
    public static class Settings {
        public String query(String appId, Object flag) {
            return null;
        }
    }

    /** Settings the component keeps: the session timeout. */
    public static class Config {
        public final AtomicLong sessionTimeout = new AtomicLong();
    }

    /** The services the component reaches: the config store. */
    public static class Services {
        public ConfigStore configStore;
    }

    public Config getConfig() {
        return config;
    }

    public MeasurementLogger getLogger() {
        return logger;
    }

    public SessionSnapshot currentSession() {
        return null;
    }

    public void onDataCollectionChanged() {
    }
}
