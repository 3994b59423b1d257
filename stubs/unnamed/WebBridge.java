package unnamed;

import android.app.Activity;

// Stand-in for a Paytm payment SDK internal (billing is not rebuilt).
/**
 * The bridge between a payment page's scripts and the activity that shows it.
 */
public class WebBridge {
    public final Activity activity;

    public WebBridge(Activity activity) {
        this.activity = activity;
    }
}
