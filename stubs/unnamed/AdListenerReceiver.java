package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): a mediation listener that is handed the ad's listener. */
public interface AdListenerReceiver {
    void setAdListener(Object listener);
}
