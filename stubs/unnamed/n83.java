package unnamed;

/** Stand-in for the future helpers that the ads SDK's shrunk code names n83 (a shaded copy of Guava's). */
public final class n83 {
    /** A future already failed with the given throwable. */
    public static final class a<V> extends BaseFuture.Trusted<V> {
        public a(Throwable failure) {
            setException(failure);
        }
    }
}
