package unnamed;

import android.app.Activity;
import android.webkit.WebView;

/** Stand-in for the Google Mobile Ads SDK's internal web view presenter (ads are not rebuilt): holds the web view it loads into. */
public class WebViewPresenter {
    public WebView webView;

    public static void prepare(WebViewPresenter presenter, Activity activity) {
        if (presenter.webView == null) {
            presenter.webView = new WebView(activity);
        }
    }
}
