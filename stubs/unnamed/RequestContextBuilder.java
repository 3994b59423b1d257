package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the builder of an ad request's context. */
public class RequestContextBuilder {
}
