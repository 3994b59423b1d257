package unnamed;

import android.view.View;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the factory of the action a click on an ad makes; no action is made here. */
public class ClickActionFactory {
    public final ClickActionFactory factory = this;

    public Object create(Target2 target, AppSettings settings, View view, ClickTracker tracker) {
        return null;
    }
}
