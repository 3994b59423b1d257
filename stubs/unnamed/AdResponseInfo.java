package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the response info an ad manager hands out. */
public interface AdResponseInfo {
}
