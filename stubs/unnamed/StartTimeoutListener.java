package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): told to start waiting for an ad's result. */
public interface StartTimeoutListener {
    void startTimeout();
}
