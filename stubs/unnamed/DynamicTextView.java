package unnamed;

import android.content.Context;
import android.widget.TextView;

/** Stand-in for the ad SDK's (AdColony's) text view in an ad container: the font family that controller messages for its id set. */
public class DynamicTextView extends TextView {
    public final int viewId;
    public int fontFamily;

    public DynamicTextView(Context context, int viewId) {
        super(context);
        this.viewId = viewId;
    }

    /** True when the message is addressed to this view (its "id"). */
    public boolean matches(ActionMessage2 message) {
        return message.payload != null && message.payload.optInt("id", -1) == viewId;
    }
}
