package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

public class BadgeUtils {

  /**
   *  Sets the badge's bounds from the anchor view and stores the anchor and its container.
   */
  public static void attach(AnchoredBadgeDrawable badgeDrawable, View anchor, FrameLayout container) {
    Rect rect = new Rect();

    // A null anchor is rejected before any field of the drawable changes.
    if (anchor != null) {
      anchor.getDrawingRect(rect);

      badgeDrawable.setBounds(rect);
      // Weak references keep the badge from holding the anchor and container alive.
      badgeDrawable.anchorViewRef = new WeakReference<>(anchor);
      badgeDrawable.containerRef = new WeakReference<>(container);
      badgeDrawable.updateBounds();
      badgeDrawable.invalidateSelf();
    } else {
      throw new IllegalArgumentException("Trying to reference null badgeParent");
    }
  }
}
