package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the transport that loads an ad directly; with no ad server it loads none. */
public class DirectAdLoader<R, AdT> implements RequestTransport<R, AdT> {
    @Override
    public R getRequest() {
        return null;
    }

    @Override
    public ListenableTask<AdT> execute(AdRequestParams params, RequestComponentFactory<R> factory) {
        return Tasks.immediateFuture(null);
    }
}
