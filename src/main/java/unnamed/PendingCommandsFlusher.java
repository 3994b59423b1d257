/*
 * Runnable that, when the loader's engine is set, releases it and then flushes this thread's
 * pending Binder commands to the kernel driver; with no engine it does nothing.
 */
package unnamed;

import android.os.Binder;

public final class PendingCommandsFlusher implements Runnable {
    public final HttpAssetCacheLoader target;

    public PendingCommandsFlusher(HttpAssetCacheLoader httpAssetCacheLoader) {
        target = httpAssetCacheLoader;
    }

    @Override
    public final void run() {
        HttpAssetCacheLoader httpAssetCacheLoader = target;
        if (httpAssetCacheLoader.engine != null) {
            httpAssetCacheLoader.engine.release();
            Binder.flushPendingCommands();
        }
    }
}
