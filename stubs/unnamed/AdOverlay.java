package unnamed;

import android.app.Activity;
import android.os.Bundle;

/** Stand-in for the Google Mobile Ads SDK's internal ad overlay (ads are not rebuilt): the overlay an ad opens over its activity (interstitial, expanded or error screen); nothing is shown here. */
public class AdOverlay {
    public final Activity activity;
    public int overlayState;

    public AdOverlay() {
        this(null);
    }

    public AdOverlay(Activity activity) {
        this.activity = activity;
    }

    public void onCreate(Bundle bundle) {
    }

    public void close() {
    }

    public void release() {
    }
}
