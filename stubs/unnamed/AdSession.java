package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): a native ad's session, built from the ad's many parts. */
public class AdSession {
    public AdSession(Object... parts) {
    }
}
