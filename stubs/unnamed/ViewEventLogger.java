package unnamed;

import android.view.View;

/** Stand-in for a Facebook app-events internal (not rebuilt): logs a suggested event for a view; nothing is sent. */
public final class ViewEventLogger {
    public static void logViewEvent(View view, View rootView, String activityName) {
    }
}
