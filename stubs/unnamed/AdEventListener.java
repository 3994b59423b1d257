package unnamed;

/** Stand-in for the Google Mobile Ads SDK's internal ad event listener (ads are not rebuilt). */
public interface AdEventListener {
}
