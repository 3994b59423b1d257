package unnamed;

/** Stand-in for the Google Mobile Ads SDK's internal interstitial close listener (ads are not rebuilt). */
public interface CloseListener {
    void onCloseClicked();
}
