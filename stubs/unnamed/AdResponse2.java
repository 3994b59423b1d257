package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): a pending ad response. */
public class AdResponse2<T> {
}
