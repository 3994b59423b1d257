package unnamed;

import android.content.Context;

/** Stand-in for the Google Mobile Ads SDK's internal ad session bundle (ads are not rebuilt). */
public class AdSessionBundle {
    public AdSessionBundle(String name, Object config, Context context) {
    }
}
