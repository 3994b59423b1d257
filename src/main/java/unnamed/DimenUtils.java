package unnamed;

import android.content.res.Resources;

/**
 * Dimension conversion with the system display metrics.
 */
public final class DimenUtils {

    private DimenUtils() {
    }

    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
