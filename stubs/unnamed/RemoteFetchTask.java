package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (asks the connected HTTP assets cache for a reply; ad services are not rebuilt): no reply. */
public final class RemoteFetchTask implements CatchFunction<Object, Object> {
    public final AssetRequestParcel request;

    public RemoteFetchTask(AssetRequestParcel request) {
        this.request = request;
    }

    @Override
    public ListenableTask<Object> apply(Object service) {
        return Tasks.immediateFuture(null);
    }
}
