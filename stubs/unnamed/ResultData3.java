package unnamed;

import android.graphics.Rect;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * What an ad view's visibility check found: whether the ad is exposed on screen, and the ad's
 * bounds.
 */
public final class ResultData3 {
    public final boolean exposed;
    public final Rect bounds;

    public ResultData3(boolean exposed, Rect bounds) {
        this.exposed = exposed;
        this.bounds = bounds;
    }
}
