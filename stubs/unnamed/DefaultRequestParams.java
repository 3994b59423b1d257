package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the default parameters module of a request component. */
public class DefaultRequestParams {
}
