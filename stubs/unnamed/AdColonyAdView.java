package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the AdColony SDK's banner view (no request is filled, so none is made). */
public class AdColonyAdView extends FrameLayout {
    public AdColonyAdView(Context context) {
        super(context);
    }
}
