package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): a mediation adapter's listener, bound to an executor; it is told how a load went. */
public class EventTarget {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int code, String message) {
    }

    public void onAdFailedToLoadWithInfo(ResponseInfoParcel info) {
    }

    public void onEvent(int code, String value) {
    }
}
