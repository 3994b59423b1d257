package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): a loaded rewarded ad's session. */
public class Session {
}
