package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): a pool of loaders. */
public class LoaderPool<T> {
}
