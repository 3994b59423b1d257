package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for a Flurry SDK internal (not rebuilt): the agent's settings; the SDK error reporting switch is off. */
public final class SdkManager {
    private static final SdkManager instance = new SdkManager();
    public final Settings settings = new Settings();

    public static SdkManager getInstance() {
        return instance;
    }

    public static class Settings {
        public final AtomicBoolean enabled = new AtomicBoolean();
    }
}
