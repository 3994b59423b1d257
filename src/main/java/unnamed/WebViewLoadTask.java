/*
 * Builds an ad web view bridge from the stored repository's context, version info, listener group,
 * callback executor and timeout, then loads the stored HTML into it and returns a future tied to
 * that bridge. The load listener wrapping the future is subscribed to the bridge's events before
 * loadData runs, so events raised during loading can reach it. The input argument is not used.
 */
package unnamed;

import java.util.Objects;

public final class WebViewLoadTask implements CatchFunction {
    public final Repository config;
    public final String html;

    public WebViewLoadTask(Repository config, String html) {
        this.config = config;
        this.html = html;
    }

    @Override
    public ListenableTask apply(Object input) throws ParseException2 {
        Objects.requireNonNull(config);
        AdViewFactory adFactory = AppGlobals.runtime.adFactory;
        AdBridge adBridge = AdViewFactory.create(
                config.context,
                AdSettings.defaultSettings(),
                "native-omid",
                false,
                false,
                config.versionInfo,
                null,
                config.listenerGroup,
                null,
                config.callbackExecutor,
                config.timeoutMillis,
                null,
                false,
                null,
                null
        );

        AdCompletionListener future = new AdCompletionListener<>(adBridge);
        AdLoadListener adLoadListener = new AdLoadListener(future);
        adBridge.getEventSource().subscribe(adLoadListener);

        adBridge.loadData(html, "text/html", "UTF-8");
        return future;
    }
}
