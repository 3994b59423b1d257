package unnamed;

import android.webkit.WebView;

/** Stand-in for the Google Mobile Ads SDK's holder of a JavaScript bridge's web view and the ad view it belongs to. */
public class WebViewHolder {
    public final WebView webView;
    public AdViewHandle adView;

    public WebViewHolder(WebView webView) {
        this.webView = webView;
    }
}
