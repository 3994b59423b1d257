package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the ad formats a loader pair is made for. */
public enum AdType {
    Banner,
    Interstitial,
    Rewarded,
    Native
}
