package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the app-wide config state: whether a load has succeeded and the callbacks waiting for the next one. */
public class ConfigManager {
    public static boolean initialized;
    public static final List<Callback> callbacks = new ArrayList<>();

    /** Told the loaded config values, or null when there are none. */
    public interface Callback {
        void onResult(Object values);
    }
}
