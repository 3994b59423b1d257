package unnamed;

import android.content.Context;

/** Stand-in for the Google Mobile Ads SDK's tracker of ad requests (no server: nothing is tracked). */
public class Tracker {
    public void track(Context context, String appId, String info, String requestId) {
    }
}
