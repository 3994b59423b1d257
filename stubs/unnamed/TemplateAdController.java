package unnamed;

import android.view.View;

/** Stand-in for the Google Mobile Ads SDK's controller of a native custom template ad's view and video (no ad view is shown here). */
public class TemplateAdController {
    public final Status status = new Status();

    public void destroy() {
    }

    public void attachView(View view) {
    }

    /** The state of the ad's video. */
    public static class Status {
        public boolean isComplete() {
            return false;
        }
    }
}
