/*
 * Animation listener for fading in a ContentHost's content view. On start it makes the view
 * visible, sends a window-state accessibility event and asks the parent view to reapply window
 * insets. On end it forces alpha to fully opaque, then detaches itself from the fade animation and
 * clears the host's reference to that animation.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

import java.util.concurrent.atomic.AtomicInteger;

public class PanelAnimatorListener extends ViewPropertyAnimatorListenerAdapter {
    public final ContentHost holder;

    public PanelAnimatorListener(ContentHost supportActionBarWrapper) {
        this.holder = supportActionBarWrapper;
    }

    @Override
    public void onAnimationStart(View view) {
        this.holder.contentView.setVisibility(View.VISIBLE);
        this.holder.contentView.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        ViewParent parent = this.holder.contentView.getParent();
        if (parent instanceof View) {
            AtomicInteger nextViewId = UnhandledKeyEventManager.idCounter;
            ((View) parent).requestApplyInsets();
        }
    }


    @Override
    public void onAnimationEnd(View view) {
        holder.contentView.setAlpha(1.0f);
        holder.fadeAnimation.setListener(null);
        holder.fadeAnimation = null;
    }
}
