package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Interface of ExecutionFailureMapper; the members its implementers provide.
 */
public interface AsyncFunction {
    ListenableTask apply(Object param);
}
