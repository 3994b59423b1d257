package unnamed;

/** Stand-in for the Google Mobile Ads SDK's gate of a native ad view's clicks and impressions. */
public class AdViewGate {
    /** Attaches the ad's views to a container; no ad view is attached here. */
    public boolean tryAttach(android.view.ViewGroup container) {
        return false;
    }
}
