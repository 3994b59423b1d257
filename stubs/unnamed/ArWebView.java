package unnamed;

import android.app.Activity;
import android.webkit.WebView;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the web view an AR ad is shown in. */
public class ArWebView {
    public final WebView webView;

    public ArWebView(Activity activity) {
        this.webView = new WebView(activity);
    }

    public WebView getWebView() {
        return webView;
    }
}
