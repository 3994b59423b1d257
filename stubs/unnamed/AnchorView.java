package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.ListView;

/** Stand-in for an AndroidX AppCompat internal (the drop-down list of a popup, package-private there): takes no forwarded touches. */
public class AnchorView extends ListView {
    public AnchorView(Context context) {
        super(context);
    }

    public boolean onForwardedEvent(MotionEvent event, int activePointerId) {
        return false;
    }
}
