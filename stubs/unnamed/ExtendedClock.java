package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the ads SDK's shared-preferences manager: keeps its values in memory, with no server app settings. */
public final class ExtendedClock implements Clock2 {
    public final List<Runnable> listeners = new ArrayList<>();
    public final StoredSettings appSettings = new StoredSettings();
    public long lastUpdateTime;
    public int storedValue;
    public boolean contentVerticalOptedOut;

    public static final class StoredSettings {
        public String value = "";
    }

    public StoredSettings getAppSettings() {
        return appSettings;
    }

    /** Keeps the app settings the server sent and tells each waiting listener once. */
    public void saveJson(String json) {
        List<Runnable> waiting;
        synchronized (this) {
            appSettings.value = json;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : waiting) {
            listener.run();
        }
    }

    @Override
    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    @Override
    public void setLastUpdateTime(long time) {
        lastUpdateTime = time;
    }

    @Override
    public int getStoredValue() {
        return storedValue;
    }

    @Override
    public void setStoredValue(int value) {
        storedValue = value;
    }

    @Override
    public void setContentVerticalOptedOut(boolean contentVerticalOptedOut) {
        this.contentVerticalOptedOut = contentVerticalOptedOut;
    }
}
