/*
 * Produces a ContextInfo for a Context on demand, building it from the config of a per-Context
 * cache entry when that entry has not expired, or from scratch otherwise, and writes the result
 * back into the shared cache.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

public final class CachedInfoCallable implements Callable {
    public final ContextCacheHolder cache;

    public final Context context;

    public CachedInfoCallable(ContextCacheHolder cache, Context context) {
        this.cache = cache;
        this.context = context;
    }

    @Override
    public final Object call() {
        // A missing entry yields null, which takes the build-from-scratch branch just like an
        // expired entry.
        TimestampedHolder timestampedHolder = cache.contextCache.get(context);

        ContextInfo cachedContextInfo;
        // The cached config is reused only until its expiry has passed
        boolean holderExpired =
                timestampedHolder != null
                        && timestampedHolder.startTime
                        + CacheSettings.EXPIRY.get()
                        < AppGlobals.instance.clock.currentTimeMillis();
        if (timestampedHolder != null && !holderExpired) {
            cachedContextInfo = new ContextInfoBuilder(context, timestampedHolder.config).build();
        } else {
            cachedContextInfo = new ContextInfoBuilder(context).build();
        }
        // Every call replaces the entry, including when the old config was reused.
        cache.contextCache.put(context, new TimestampedHolder(cachedContextInfo));

        return cachedContextInfo;
    }
}
