package unnamed;

import android.graphics.RectF;
import android.view.View;

// Stand-in for a library internal that the first commit's library copies ErrorDispatchRunnable and TimeoutSocketCloser name.
/**
 * View helpers of the tooltip overlay (TooltipOverlayView cuts its hole from these bounds), and the socket close
 * check; the members that stand in for the ad SDK (not rebuilt) are in PermissionHelperStandIns (stubs/).
 */
public final class PermissionHelper extends PermissionHelperStandIns {
    private PermissionHelper() {
    }

    /** The view's rectangle in screen coordinates, measured size from its on-screen position. */
    public static RectF getViewBounds(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new RectF(location[0], location[1], location[0] + view.getMeasuredWidth(),
                location[1] + view.getMeasuredHeight());
    }

    /** Android's socket close can fail with "getsockname failed"; that error is logged, not thrown. */
    public static boolean isRecoverable(AssertionError error) {
        return error.getCause() != null && error.getMessage() != null && error.getMessage().contains("getsockname failed");
    }
}
