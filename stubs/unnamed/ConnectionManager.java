package unnamed;

import android.content.Context;

/** Stand-in for the Google Mobile Ads SDK's internal ad connection manager (ads are not rebuilt). */
public class ConnectionManager {
    public ConnectionManager(AppComponent2 component, Context context, String adUnitId, MobileAdsRequestFactory requestFactory,
            RemoteCallbackForwarder forwarder) {
    }
}
