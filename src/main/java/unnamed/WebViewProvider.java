/*
 * Provider that returns the web view of the holder's ad view, read at each get() call, or null
 * when no ad view is set.
 */
package unnamed;

public final class WebViewProvider implements Provider3 {
    public final WebViewHolder holder;

    @Override
    public final Object get() {
        AdViewHandle adView = holder.adView;
        if (adView != null) {
            return adView.getWebView();
        }
        return null;
    }
    public WebViewProvider(WebViewHolder webViewHolder) {
        holder = webViewHolder;
    }
}
