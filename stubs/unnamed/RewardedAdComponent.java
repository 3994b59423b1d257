package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the component of a mediated rewarded ad: the ad and its listeners. */
public interface RewardedAdComponent {
    StartableSet interstitialListener();

    Object adListener();

    Object getAd();
}
