package unnamed;

import android.webkit.WebView;

/** Stand-in for the Google Mobile Ads SDK's reporting web view host: its web view, the engine it hands on, and its URL handling. */
public class ReportOwner {
    public WebView webView;
    public DependencyBundle dependencies;

    public boolean handleUrl(String url) {
        return false;
    }
}
