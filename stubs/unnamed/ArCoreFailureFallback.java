package unnamed;

/** Stand-in for the Google Mobile Ads SDK's internal AR readiness fallback (ads are not rebuilt): a failed check reads as not ready. */
public final class ArCoreFailureFallback implements ExceptionMapper<Throwable, BooleanResult> {
    public static final ArCoreFailureFallback INSTANCE = new ArCoreFailureFallback();

    @Override
    public BooleanResult map(Throwable error) {
        return new BooleanResult(false);
    }
}
