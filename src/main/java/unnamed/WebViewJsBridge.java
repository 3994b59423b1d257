/*
 * Creates a JavaScript bridge around a WebView: it first turns on JavaScript in the view's
 * settings if it is off, then stores the view in a WebViewHolder as the bridge. A null WebView
 * skips the settings change but is still wrapped.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.webkit.WebView;

public class WebViewJsBridge extends JavascriptBridgeBase {
    @SuppressLint("SetJavaScriptEnabled")
    public WebViewJsBridge(WebView webView) {
        if (webView != null) {
            if (!webView.getSettings().getJavaScriptEnabled()) {
                webView.getSettings().setJavaScriptEnabled(true);
            }
        }
        bridge = new WebViewHolder(webView);
    }
}
