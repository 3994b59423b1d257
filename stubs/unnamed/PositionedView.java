package unnamed;

import android.content.Context;
import android.view.View;

/** Stand-in for the ad SDK's (AdColony's) positioned view in an ad container: the bounds that controller messages for its id set. */
public class PositionedView extends View {
    public final int viewId;
    public int x;
    public int y;
    public int width;
    public int height;

    public PositionedView(Context context, int viewId) {
        super(context);
        this.viewId = viewId;
    }

    /** True when the message is addressed to this view (its "id"). */
    public boolean accepts(ActionMessage2 message) {
        return message.payload != null && message.payload.optInt("id", -1) == viewId;
    }
}
