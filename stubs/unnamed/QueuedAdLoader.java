package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the queue of prefetched ad requests, run on an executor. */
public class QueuedAdLoader<T> {
    public final AdRequestParams request;
    public final CallbackExecutor executor;

    public QueuedAdLoader(AdRequestParams request, CallbackExecutor executor) {
        this.request = request;
        this.executor = executor;
    }
}
