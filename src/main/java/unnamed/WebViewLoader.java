/*
 * Creates a default-sized ad web view, attaches it to the holder and loads the URL from the
 * webViewUrl flag. It returns the listener that was passed to the view's load-completion callback.
 */
package unnamed;

public final class WebViewLoader implements CatchFunction {
    public final InstreamAdHolder loader;

    public WebViewLoader(InstreamAdHolder instreamAdHolder) {
        this.loader = instreamAdHolder;
    }

    @Override
    public final ListenableTask apply(Object input) throws ParseException2 {
        InstreamAdHolder instreamAdHolder = this.loader;
        AdBridge webView = instreamAdHolder.webViewFactory.create(AdSizeParcel.createDefault(), null, null, false);
        final AdCompletionListener adCompletionListener = new AdCompletionListener<>(webView);
        instreamAdHolder.attachWebView(webView);
        // The load listener is set before loadUrl is called, so it is in place before loading
        // starts.
        webView.getClient().setLoadListener(new LoadCompletionCallback(adCompletionListener));
        Preference<String> urlFlag = FlagKeys.webViewUrl;
        webView.loadUrl(AppConfig.instance.flags.get(urlFlag));
        return adCompletionListener;
    }
}
