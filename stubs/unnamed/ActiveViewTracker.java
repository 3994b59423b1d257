package unnamed;

import android.view.View;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the active view tracker of a view (active view is not rebuilt: it tracks nothing). */
public class ActiveViewTracker {
    public void attach(View view) {
    }
}
