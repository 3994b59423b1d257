/*
 * Async step that takes a (request parcel, cache key) pair and pulls any cached ad entry for that
 * key out of the shared pool under the pool's lock. It returns the entry wrapped with the key and
 * parcel in an AdLoaderConfig. On a hit with a request parcel, it also starts a tracked removal
 * call through the ad services' cache client, which reports the hit and passes the outcome to the
 * holder's remove callback. That work runs asynchronously and does not delay the returned future.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class CacheRemoveFunction implements AsyncStep {
    public final CacheHolder cacheHolder;
    public final AdRequestInfo request;
    public final PrefetchRegistry registry;

    @Override
    public final ListenableTask apply(Object obj) {
        CacheHolder holder = this.cacheHolder;
        AdRequestInfo request = this.request;
        PrefetchRegistry registry = this.registry;
        ResultPair pair = (ResultPair) obj;
        EqualityContract key = pair.second;
        ContestEntryParcelable requestParcel = pair.first;
        AdCacheEntry entry;
        if (key != null) {
            AdCachePool pool = (AdCachePool) holder.cache;
            // Lookup, the slot statistics reset and access recording all happen under the pool
            // lock, so concurrent callers see consistent counts.
            synchronized (pool) {
                CacheSlot slot = pool.entries.get(key);
                if (slot != null) {
                    entry = slot.take();
                    if (entry == null) {
                        // A slot that exists but yields nothing counts as an empty slot, not as a
                        // miss.
                        pool.stats.emptySlotCount++;
                    }
                    SlotTracker tracker = slot.tracker;
                    // Snapshot the slot stats before resetting them
                    SlotStats snapshot = tracker.stats.clone();
                    SlotStats stats = tracker.stats;
                    stats.changed = false;
                    stats.count = 0;
                    pool.recordAccess(entry, snapshot);
                } else {
                    pool.stats.missCount++;
                    pool.recordAccess(null, null);
                    entry = null;
                }
            }
        } else {
            entry = null;
        }
        ListenableTask result;
        if (key == null) {
            // Without a key nothing was looked up, and the future completes with null rather than
            // a config.
            result = Tasks.immediateFuture(null);
        } else {
            if (entry != null && requestParcel != null) {
                AdServices services = ((AdComponent) registry.createComponent(request.params).build()).services();
                EventTracker eventTracker = services.eventTracker;
                TrackedEvent event = TrackedEvent.NOTIFY_CACHE_HIT;
                CacheClient cacheClient = services.cacheClient;
                ListenableTask removal;
                // A null or empty pool key fails the removal future immediately with
                // INVALID_REQUEST, without calling the cache client.
                if (android.text.TextUtils.isEmpty(requestParcel.poolKey)) {
                    StatusException exception = new StatusException(AdLoadStatus.INVALID_REQUEST, "Pool key missing from removeUrl call.");
                    removal = new CompletedFuture.Failed<>(exception);
                } else {
                    AsyncStep step = CacheFunctions.IDENTITY;
                    removal = cacheClient.remove(requestParcel, new CacheRequestWriter(cacheClient), new CacheResponseReader(cacheClient), step);
                }
                TrackedTask task = eventTracker.newTask(event, removal).submit();
                CacheHitCallback callback = new CacheHitCallback(services);
                Executor executor = services.executor;
                // Two listeners are attached to the tracked task: the hit callback on the services
                // executor and the holder's remove callback on the holder's executor.
                task.addListener(new FutureCallbackRunnable<>(task, callback), executor);
                Tasks.addCallback(task, holder.removeCallback, holder.executor);
            }
            // On a miss the entry is null here, giving a config that carries only the key and
            // parcel.
            result = Tasks.immediateFuture(new AdLoaderConfig<>(key, requestParcel, entry));
        }
        return result;
    }
    public CacheRemoveFunction(CacheHolder cacheHolder, AdRequestInfo request, PrefetchRegistry registry) {
        this.cacheHolder = cacheHolder;
        this.request = request;
        this.registry = registry;
    }
}
