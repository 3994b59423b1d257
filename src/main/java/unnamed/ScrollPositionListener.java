/*
 * On each result, scrolls the host's scroll controller to the top-left corner of the result's
 * bounds, passing false as the third argument.
 */
package unnamed;

import android.graphics.Rect;

public final class ScrollPositionListener implements ResultDataListener {

    public final AdBridge host;
    public ScrollPositionListener(AdBridge host) {this.host= host;}

    @Override
    public final void onResult(ResultData3 view) {
        ScrollController scrollController = host.getScrollController();
        Rect rect = view.bounds;
        scrollController.scrollTo(rect.left, rect.top, false);
    }
}
