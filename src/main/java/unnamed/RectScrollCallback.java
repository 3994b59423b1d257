/*
 * When a result arrives, scrolls the bridge's scroll controller to the left and top of the
 * result's bounds, passing false as the third argument.
 */
package unnamed;

import android.graphics.Rect;

public final class RectScrollCallback implements ResultDataListener {
 public final AdBridge bridge;

 public RectScrollCallback(AdBridge hoverButton) {
     this.bridge = hoverButton;
 }

 @Override
 public final void onResult(ResultData3 request) {
     ScrollController scrollController = this.bridge.getScrollController();
     Rect rect = request.bounds;
     scrollController.scrollTo(rect.left, rect.top, false);
 }
}
