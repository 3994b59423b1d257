package unnamed;

import android.content.Context;
import android.view.View;

/** Stand-in for an AdColony SDK internal (a native view of an ad; ad services are not rebuilt): its background colour. */
public class AdColonyNativeView extends View {
    public String backgroundColor = "";

    public AdColonyNativeView(Context context) {
        super(context);
    }

    /** Whether the message is meant for this view; the stand-in ad service sends none. */
    public boolean accepts(ActionMessage2 message) {
        return false;
    }
}
