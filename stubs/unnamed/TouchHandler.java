package unnamed;

import android.content.Context;
import android.view.MotionEvent;

// Stand-in for an internal of the ads SDK: the gesture detector that opens its debug menu on an ad;
// no debug menu is offered here, so touches are only passed by.
public class TouchHandler {
    public final Context context;
    public String nodeId;
    public String clusterId;
    public String debugQuery;

    public TouchHandler(Context context) {
        this.context = context;
    }

    public void handleTouchEvent(MotionEvent event) {
    }
}
