package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Delivers the stored response info to each listener, which must be a ResultListener.
 */
public final class ResponseInfoForwarder implements ListenerRegistrar {
    public final ResponseInfoParcel target;

    public ResponseInfoForwarder(final ResponseInfoParcel target) {
        this.target = target;
    }

    @Override
    public final void register(final Object listener) {
        ((ResultListener) listener).onResponseInfo(this.target);
    }
}
