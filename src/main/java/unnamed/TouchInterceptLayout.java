/*
 * A RelativeLayout that passes each intercepted touch event to a TouchHandler tagged with a node
 * and cluster id, unless touchLocked is set.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public final class TouchInterceptLayout extends RelativeLayout {
    public TouchHandler touchHandler;
    public boolean touchLocked;

    public TouchInterceptLayout(Context context, String nodeId, String clusterId) {
        super(context);
        TouchHandler touchHandler = new TouchHandler(context);
        touchHandler.nodeId = nodeId;
        this.touchHandler = touchHandler;
        touchHandler.clusterId = clusterId;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!touchLocked) {
            this.touchHandler.handleTouchEvent(ev);
        }
        // Returning false leaves every gesture with the child views; the handler sees events only
        // on the side.
        return false;
    }
}
