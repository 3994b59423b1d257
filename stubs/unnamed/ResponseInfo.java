package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the information about a cached response. */
public class ResponseInfo {
}
