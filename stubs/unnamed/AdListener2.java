package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): a listener handed to the ad loader builder. */
public interface AdListener2 {
}
