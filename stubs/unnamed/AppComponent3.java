/*
 * Holds the measurement component's parts as plain fields. Config answers fixed defaults: 25 event
 * parameters, and false or zero for everything else. Scheduler runs each posted task at once on
 * the caller's thread. Most part getters return null, and isReady and isCollectionEnabled both
 * return false. requireInitialized throws IllegalStateException on a null part.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for a measurement SDK internal (not rebuilt): the measurement component graph; its parts come from their own stand-ins. */
public class AppComponent3 implements MeasurementRuntime, ComponentScope {
    public Context context;
    public SessionState sessionState;
    public SettingsStore settingsStore;
    public ThreadUtils threadUtils;
    public SettingsReader settings;
    public Clock clock;
    public final Config config = new Config();
    public final Preferences preferences = new Preferences();
    public final Scheduler scheduler = new Scheduler();
    public Boolean defaultCollectionEnabled;
    public final MeasurementLogger logger = new MeasurementLogger();
    private final SessionKeyState keyState = new SessionKeyState();
    private final ServiceHost.Utils utils = new ServiceHost.Utils();
    public int initCount;
    public final AtomicInteger readyCount = new AtomicInteger();

    /** Server-set measurement settings; each reads as its default. */
    public static class Config {
        public long getLong(String appId, Object flag) {
            return 0;
        }

        public boolean isEnabled(Object flag) {
            return false;
        }

        public int getMaxEventParams() {
            return 25;
        }

        public boolean getBoolean(Object flag) {
            return false;
        }

        public boolean isManualTracking() {
            return false;
        }

        public boolean shouldCancelTimerOnPause() {
            return false;
        }

        public boolean isEngagementDisabled() {
            return false;
        }
    }

    /** Stored values: the last event sent and when. */
    public static class Preferences {
        public final AtomicReference<Object> eventUri = new AtomicReference<>();
        public final AtomicLong eventTimestamp = new AtomicLong();
        public final AtomicBoolean inBackground = new AtomicBoolean();
        public final AtomicBoolean pausedFlag = new AtomicBoolean();
        public final AtomicLong engagementTime = new AtomicLong();
    }

    /** The worker thread's checks; nothing runs on another thread here. */
    public static class Scheduler {
        public void assertOnScheduler() {
        }

        public void assertOffScheduler() {
        }

        public void checkOnWorkerThread() {
        }

        public void check() {
        }

        public void execute() {
        }

        /** Runs the task at once: there is no worker thread here. */
        public void post(Runnable task) {
            task.run();
        }
    }

    public static void requireInitialized(Object part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public boolean isReady() {
        return false;
    }

    public boolean isCollectionEnabled() {
        return false;
    }

    public boolean isDefaultCollectionEnabled() {
        // A null defaultCollectionEnabled, meaning it was never set, reads as false, the same as
        // an explicit FALSE.
        return Boolean.TRUE.equals(defaultCollectionEnabled);
    }

    public MeasurementLogger getLogger() {
        return logger;
    }

    public SessionKeyState keyState() {
        return keyState;
    }

    public ServiceHost.Utils getUtils() {
        return utils;
    }

    public ServiceHost getEvents() {
        return null;
    }

    public boolean isDisabled() {
        return false;
    }

    public void reportUnsupported() {
    }

    public Scheduler getScheduler() {
        return scheduler;
    }

    public Preferences getPreferences() {
        return preferences;
    }

    public AnalyticsCore analyticsCore() {
        return null;
    }

    public AnalyticsImpl analyticsImpl() {
        return null;
    }

    public AuctionHost auctionHost() {
        return null;
    }

    public JobHolder jobHolder() {
        return null;
    }

    public UserSettings userSettings() {
        return null;
    }

    public VisibleAdTracker visibleAdTracker() {
        return null;
    }

    public DataStore getDataStore() {
        return null;
    }

    public MeasurementLogger getEventLogger() {
        return null;
    }

    public MeasurementUtil getMeasurement() {
        return null;
    }

    public PreferenceOwner getPreferenceOwner() {
        return null;
    }

    public PreferenceStore getPreferenceStore() {
        return null;
    }

    public ServiceContainer getServices() {
        return null;
    }

    public ScreenHost getScreenHost() {
        return null;
    }
}
