package unnamed;

import android.webkit.WebView;

/** Stand-in for the Google Mobile Ads SDK's ad view as its holders see it: the web view it shows. */
public interface AdViewHandle {
    WebView getWebView();
}
