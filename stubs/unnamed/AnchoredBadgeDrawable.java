package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

// Stand-in for an AndroidX or Material Components internal that the first commit's widget copies call.
/**
 * A badge drawn over an anchor view inside a container; BadgeUtils.attach sets its bounds from the
 * anchor, stores the anchor and the container, then has it place itself (updateBounds).
 */
public abstract class AnchoredBadgeDrawable extends Drawable {
    public WeakReference<View> anchorViewRef;
    public WeakReference<FrameLayout> containerRef;

    public abstract void updateBounds();
}
