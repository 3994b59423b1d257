package unnamed;

import android.content.res.Resources;

// Stand-in for an AndroidX or Material Components internal that the first commit's widget copies call.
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
