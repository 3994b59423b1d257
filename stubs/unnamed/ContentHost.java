package unnamed;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Stand-in for AppCompat's delegate (its action-mode popup state is private there): the action-mode
 * view, the popup that shows it and the running fade.
 */
public class ContentHost {
    public View contentView;
    public PopupWindow popupWindow;
    public ViewFadeAnimator fadeAnimation;

    /** Ends a fade that is still running; there is none to end here. */
    public void beforeShow() {
    }

    public boolean shouldAnimate() {
        return false;
    }
}
