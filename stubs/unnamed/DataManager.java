package unnamed;

import android.content.Context;

// Stand-in for an internal of the ads SDK: the data manager that its graph builds from the context,
// settings and tracker; it keeps them and does no work here.
public class DataManager {
    public final Context context;
    public final SettingsStore3 settings;
    public final AnalyticsTracker tracker;

    public DataManager(Context context, SettingsStore3 settings, AnalyticsTracker tracker) {
        this.context = context;
        this.settings = settings;
        this.tracker = tracker;
    }
}
