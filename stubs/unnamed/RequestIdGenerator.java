package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the generator of request ids. */
public class RequestIdGenerator {
}
