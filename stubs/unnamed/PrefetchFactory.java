package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the prefetching loader of an ad format; with no ad server it prefetches nothing. */
public class PrefetchFactory<AdT> {
    public PrefetchFactory(CachingAdLoader loader, QueuedAdLoader queue, AdConfig config, CallbackExecutor executor) {
    }

    public ListenableTask create(AdLoadState loadState, String key, RequestComponentFactory registry) {
        return Tasks.immediateFuture(null);
    }
}
