package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the client of the ad cache service; there is no cache service here, so a removal fails. */
public class CacheClient {
    public ListenableTask remove(ContestEntryParcelable request, CacheRequestWriter writer, CacheResponseReader reader, AsyncStep step) {
        return Tasks.immediateFailedFuture(new StatusException(AdLoadStatus.INTERNAL_ERROR));
    }
}
