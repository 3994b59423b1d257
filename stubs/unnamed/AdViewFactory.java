package unnamed;

import android.content.Context;

// Stand-in for an internal of the ads SDK: makes its ad web views; the ad renderer is not rebuilt,
// so none can be made here.
public class AdViewFactory {
    public static AdViewHandle create(Context context, AdSettings settings, String type, boolean a, boolean b,
            Object versionInfo, Object c, Object listeners, Object d, Object executor, Object requestContext,
            Object e, boolean f, Object g, Object h) throws ParseException2 {
        throw new ParseException2("No ad web view can be made here.");
    }
}
