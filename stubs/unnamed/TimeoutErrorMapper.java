package unnamed;

/** Stand-in for the Google Mobile Ads SDK's internal timeout mapping (ads are not rebuilt): a timed-out request fails as an internal error. */
public final class TimeoutErrorMapper implements CatchFunction<Throwable, Object> {
    public static final TimeoutErrorMapper INSTANCE = new TimeoutErrorMapper();

    @Override
    public ListenableTask<Object> apply(Throwable timeout) {
        return Tasks.immediateFailedFuture(new ResponseContainer(AdLoadStatus.INTERNAL_ERROR));
    }
}
