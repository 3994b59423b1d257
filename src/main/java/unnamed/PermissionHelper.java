package unnamed;

import android.graphics.RectF;
import android.view.View;

/**
 * View helpers of the tooltip overlay (TooltipOverlayView cuts its hole from these bounds).
 */
public final class PermissionHelper {
    private PermissionHelper() {
    }

    /** Stand-in for ad SDK internals (ad services are not rebuilt): a pending task is its own error listener. */
    public static PendingTask resolveListener(PendingTask task) {
        return task;
    }

    public static Exception wrapError(Exception error) {
        return error;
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
