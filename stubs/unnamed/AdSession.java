package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): a native ad's session, built from the ad's many parts; it records nothing. */
public class AdSession {
    public NativeAdCallback delegate;
    public MediaViews mediaViewHolder = new MediaViews();
    public boolean recorded;
    /** What a delayed refresh (DelayedRefreshTask) hands the session's state to, and that state. */
    public final Refresher refresher = new Refresher();
    public final State state = new State();

    public static class Refresher {
        public void refresh(Object seriesId, Object asmId, Object asmdId, boolean flag) {
        }
    }

    public static class State {
        public Object getSeriesId() {
            return null;
        }

        public Object getAsmId() {
            return null;
        }

        public Object getAsmdId() {
            return null;
        }
    }

    /** The views shown in the ad's media slot, by name. */
    public static class MediaViews {
        public void removeView(String name) {
        }
    }

    public AdSession(Object... parts) {
    }

    public void initOmid(String partnerName, boolean video) {
    }

    public void release() {
    }

    public void reportTouch(android.os.Bundle event) {
    }

    public boolean handleClick(android.os.Bundle event) {
        return false;
    }

    public void recordImpression(android.os.Bundle event) {
    }
}
