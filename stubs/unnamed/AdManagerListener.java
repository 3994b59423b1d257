package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the ad manager's listener. */
public interface AdManagerListener {
}
