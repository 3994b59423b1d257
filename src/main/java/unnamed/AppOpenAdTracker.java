/*
 * Sends one analytics event when an app-open ad closes, built fresh from the request config and
 * tagged with the ad network key.
 */
package unnamed;

public final class AppOpenAdTracker {
    public final RequestConfig analyticsFactory;
    public final ConfigPair adConfig;

    public AppOpenAdTracker(RequestConfig requestConfig, ConfigPair configPair) {
        this.analyticsFactory = requestConfig;
        this.adConfig = configPair;
    }

    public final void reportAdClosed(long showTime) {
        EventBuilder build = this.analyticsFactory.build();
        build.addAdInfo(this.adConfig.secondary.common.adNetworkKey);
        build.params.put("action", "ad_closed");
        // The show time is sent as its decimal string.
        build.params.put("show_time", String.valueOf(showTime));
        build.params.put("ad_format", "appopen");
        build.send();
    }
}
