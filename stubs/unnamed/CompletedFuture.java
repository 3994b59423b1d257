package unnamed;

// Stand-in for an internal of the ads SDK (its copy of Guava's immediate futures): Failed is a
// future already failed with its cause.
public class CompletedFuture {
    public static final class Failed<V> extends BaseFuture.Trusted<V> {
        public Failed(Throwable cause) {
            setException(cause);
        }
    }
}
