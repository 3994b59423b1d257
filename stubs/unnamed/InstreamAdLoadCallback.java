package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Interface of InstreamAdLoadCallbackProxy; the members its implementers provide.
 */
public interface InstreamAdLoadCallback {
    void onAdLoaded(ResponseInfoParcel responseInfoParcel);

    void onError(int i);

    void setListener(InstreamAdListener instreamAdListener);
}
