package unnamed;

import android.content.Context;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the loader of the ad config; no config server is reached, so each load finds none. */
public class ConfigLoader {
    public final Context context;

    public ConfigLoader(Context context) {
        this.context = context;
    }

    public static ConfigStore.Result load(boolean firstLoad) {
        return new ConfigStore.Result();
    }

    public Loaded load() {
        return new Loaded();
    }

    /** The loaded config's size. */
    public static class Loaded {
        public int count;
    }
}
