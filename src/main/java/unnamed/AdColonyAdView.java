package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A banner ad view as handed to AdColonyBannerListener.onRequestFilled. The stand-in ad service
 * never fills a request, so none is made.
 */
public class AdColonyAdView extends FrameLayout {
    public AdColonyAdView(Context context) {
        super(context);
    }
}
