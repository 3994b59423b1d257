package unnamed;

/** Stand-in for the future helpers of the ads SDK (its shaded copy of Guava's). */
public final class ImmediateFuture {
    /** A future already failed with the given throwable. */
    public static final class ImmediateFailedFuture<V> extends BaseFuture.Trusted<V> {
        public ImmediateFailedFuture(Throwable failure) {
            setException(failure);
        }
    }
}
