package unnamed;

/** Stand-in for a Facebook SDK internal: a price text as a number. */
public final class ViewUtil {
    public static double toDouble(String value) {
        try {
            return Double.parseDouble(value.replaceAll("[^0-9.\\-]", ""));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The activity's content root, or null without an activity or window. */
    public static android.view.View getRootView(android.app.Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return null;
        }
        return activity.getWindow().getDecorView().getRootView();
    }
}
