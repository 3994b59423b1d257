package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): a native ad's session, built from the ad's many parts; it records nothing. */
public class AdSession {
    public NativeAdCallback delegate;
    public MediaViews mediaViewHolder = new MediaViews();
    public boolean recorded;

    /** The views shown in the ad's media slot, by name. */
    public static class MediaViews {
        public void removeView(String name) {
        }
    }

    public AdSession(Object... parts) {
    }

    public void initOmid(String partnerName, boolean video) {
    }
}
