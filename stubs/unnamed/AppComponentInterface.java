package unnamed;

import android.content.Context;

/** Stand-in for a measurement SDK internal (not rebuilt): the view of the measurement component its parts are handed. */
public interface AppComponentInterface {
    SettingsStore getSettingsStore();

    Context getContext();

    ThreadUtils getThreadUtils();

    ServiceContainer getServices();

    PreferenceOwner getEventLogger();
}
