package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the holder of the ad cache pool and of the callback told when a cached ad is removed. */
public class CacheHolder {
    public Object cache = new AdCachePool();
    public FutureCallback removeCallback;
    public Executor executor = DirectExecutor.INSTANCE;
}
