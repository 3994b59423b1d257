package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the bridge of a mediation adapter's listener. */
public class AdListenerBridge {
}
