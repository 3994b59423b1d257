package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the services of a loaded ad: its event tracker, cache client and executor. */
public class AdServices {
    public EventTracker eventTracker;
    public final CacheClient cacheClient = new CacheClient();
    public final Executor executor = DirectExecutor.INSTANCE;
}
