package unnamed;

import android.app.Activity;
import android.os.Bundle;

// Stand-in for an internal of the ads SDK: the overlay an ad opens over its activity (interstitial,
// expanded or error screen); nothing is shown here.
public class AdOverlay {
    public final Activity activity;
    public int overlayState;

    public AdOverlay(Activity activity) {
        this.activity = activity;
    }

    public void onCreate(Bundle bundle) {
    }

    public void close() {
    }
}
