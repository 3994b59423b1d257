package unnamed;

import android.content.Context;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the parts an ad's service is built from. */
public class ServiceComponents {
    public ServiceComponents(AdConfig config, Context context, LifecycleOwner lifecycleOwner, EventBus eventBus, AppSettings settings,
            ImageLoader imageLoader, RequestContext requestContext, DebounceScheduler scheduler, ArWebViewController arController) {
    }
}
