package unnamed;

import android.app.Activity;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the overlay an ad shows over an activity, and what it was opened with. */
public class AdOverlayHolder {
    public Activity activity;
    public final Info overlayInfo = new Info();

    /** What the overlay was opened with. */
    public static class Info {
        public final OverlayOptions options = new OverlayOptions();
    }
}
