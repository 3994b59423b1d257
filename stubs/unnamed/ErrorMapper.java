package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (maps a fetch's timeout; ad services are not rebuilt): the failure passes on. */
public final class ErrorMapper implements CatchFunction<Throwable, Object> {
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    @Override
    public ListenableTask<Object> apply(Throwable error) {
        return Tasks.immediateFailedFuture(error);
    }
}
