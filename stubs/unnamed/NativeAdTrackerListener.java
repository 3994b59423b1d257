package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): a listener handed to a native ad tracker. */
public interface NativeAdTrackerListener {
}
