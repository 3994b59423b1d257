package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): a value that is computed in the background. */
public class AsyncValue<T> {
}
