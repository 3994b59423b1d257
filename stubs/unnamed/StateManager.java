package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;

/** Stand-in for the Google Mobile Ads SDK's internal JS engine state (ads are not rebuilt): what the initializer hands on, and the engine's future. */
public class StateManager {
    public final Context context;
    public final AppSettings settings;
    public final EngineStore store;
    public final ClientConfig logger;
    public final Executor executor;
    public ListenableTask engineFuture;

    public StateManager(ScriptEngineInitializer initializer) {
        this.context = initializer.context;
        this.settings = initializer.tracker;
        this.store = initializer.store;
        this.logger = initializer.logger;
        this.executor = initializer.executor;
    }
}
