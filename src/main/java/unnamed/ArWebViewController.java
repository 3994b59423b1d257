package unnamed;

import android.app.Activity;
import android.webkit.WebView;

/** WebView Controller for arwebview */
public final class ArWebViewController {
    public ArWebView arWebView;

    /**
     * Initializes the internal Ar WebView instance.
     * @param activity Is the activity context needed to initialize the internal WebView
     */
    public final void initialize(Activity activity, WebView webView) {
        // A failure here is only logged and arWebView stays null, so loadHtml later logs and
        // returns without loading.
        try {
            arWebView = new ArWebView(activity);
        } catch (RuntimeException e) {
            ParcelUtils2.logError(
                    " Failed to initialize the internal ArWebView: "
                            + e);
        }
    }

    /**
     * Loads html markup into the internal webview for display.
     *
     * @param url The base url for loading the resources referenced in the html markup.
     * @param htmlContent The html markup content to be displayed.
     */
    public final void loadHtml(String url, String htmlContent) {
        if (arWebView == null) {
            ParcelUtils2.logError("ArWebView is not initialized.");
            return;
        }

        // The base url resolves relative links in the markup; no history url is passed.
        arWebView.getWebView().loadDataWithBaseURL(url, htmlContent, "text/html", "UTF-8", null);
    }
}
