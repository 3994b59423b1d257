package unnamed;

/** Stand-in for an ads SDK internal: the banner side of a mediated ad, told of its events. */
public interface AdStateListener {
    void onAdClosed();

    void onAdStarted();

    void onStop();

    void onAdClicked();

    void release();

    default void onAdLoaded() {
    }
}
