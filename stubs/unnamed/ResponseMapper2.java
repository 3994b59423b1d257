package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (maps a parsed response to the fetch result; ad services are not rebuilt): passes it on. */
public final class ResponseMapper2 implements CatchFunction<Object, Object> {
    public final HttpFetcher owner;

    public ResponseMapper2(HttpFetcher owner) {
        this.owner = owner;
    }

    @Override
    public ListenableTask<Object> apply(Object response) {
        return Tasks.immediateFuture(response);
    }
}
