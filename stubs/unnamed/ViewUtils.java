package unnamed;

import android.view.View;

/** Stand-in for the Facebook SDK's view hierarchy helper (the SDK is not rebuilt): the view's own touch listener is not read. */
public final class ViewUtils {
    public static View.OnTouchListener getExistingOnTouchListener(View view) {
        return null;
    }
}
